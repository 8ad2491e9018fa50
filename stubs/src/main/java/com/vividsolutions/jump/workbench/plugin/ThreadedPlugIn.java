// Stand-in for the JUMP Workbench's ThreadedPlugIn: after execute() returns true on the GUI thread,
// the workbench calls run() on a worker thread.
package com.vividsolutions.jump.workbench.plugin;

import com.vividsolutions.jump.task.TaskMonitor;

public interface ThreadedPlugIn extends PlugIn {
    void run(TaskMonitor monitor, PlugInContext context) throws Exception;
}
