// Stand-in for the JUMP Workbench's EnableCheckFactory: the checks the project's plug-ins use.
package com.vividsolutions.jump.workbench.plugin;

import com.vividsolutions.jump.workbench.WorkbenchContext;

public class EnableCheckFactory {
    private final WorkbenchContext workbenchContext;

    public EnableCheckFactory(WorkbenchContext workbenchContext) {
        this.workbenchContext = workbenchContext;
    }

    /**
     * With a single window that is always present, this fails only when the frame itself has no
     * layer manager.
     */
    public EnableCheck createWindowWithLayerManagerMustBeActiveCheck() {
        return component -> workbenchContext.getLayerManager() == null
                ? "A window with layers must be active" : null;
    }

    public EnableCheck createExactlyNLayersMustBeSelectedCheck(int n) {
        return component -> workbenchContext.getLayerNamePanel().getSelectedLayers().length == n
                ? null : "Exactly " + n + " layer(s) must be selected";
    }
}
