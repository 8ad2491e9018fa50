// Stand-in for the JUMP Workbench's ThreadedBasePlugIn: base class of plug-ins whose work runs on a
// worker thread after execute().
package com.vividsolutions.jump.workbench.plugin;

public abstract class ThreadedBasePlugIn extends AbstractPlugIn implements ThreadedPlugIn {
}
