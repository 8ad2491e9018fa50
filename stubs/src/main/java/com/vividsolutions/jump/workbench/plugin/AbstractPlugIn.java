// Stand-in for the JUMP Workbench's AbstractPlugIn: a plug-in that installs nothing by itself and
// is named after its class ("LoadLayerPlugIn" gives "Load Layer").
package com.vividsolutions.jump.workbench.plugin;

public abstract class AbstractPlugIn implements PlugIn {

    public void initialize(PlugInContext context) throws Exception {
    }

    public abstract boolean execute(PlugInContext context) throws Exception;

    public String getName() {
        String name = getClass().getSimpleName().replaceFirst("(?i)plugin$", "");
        return name.replaceAll("(?<=[a-z])(?=[A-Z])", " ");
    }
}
