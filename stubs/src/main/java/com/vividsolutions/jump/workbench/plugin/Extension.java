// Stand-in for the JUMP Workbench's Extension: a bundle of plug-ins that the workbench configures
// at start-up, when a workbench properties file names it.
package com.vividsolutions.jump.workbench.plugin;

public abstract class Extension {

    public abstract void configure(PlugInContext context) throws Exception;

    public String getName() {
        return getClass().getSimpleName();
    }

    public String getVersion() {
        return "";
    }
}
