// Stand-in for the JUMP Workbench's PlugIn: initialized once when the workbench loads it, executed
// each time its menu item is invoked.
package com.vividsolutions.jump.workbench.plugin;

public interface PlugIn {
    void initialize(PlugInContext context) throws Exception;

    /** Returns false when the plug-in did nothing (for example, the user cancelled). */
    boolean execute(PlugInContext context) throws Exception;

    String getName();
}
