// Stand-in for the JUMP Workbench's WorkbenchContext: access to the workbench and its one window's
// layers.
package com.vividsolutions.jump.workbench;

import com.vividsolutions.jump.workbench.model.LayerManager;
import com.vividsolutions.jump.workbench.plugin.PlugInContext;
import com.vividsolutions.jump.workbench.ui.LayerNamePanel;

public class WorkbenchContext {
    private final JUMPWorkbench workbench;

    public WorkbenchContext(JUMPWorkbench workbench) {
        this.workbench = workbench;
    }

    public JUMPWorkbench getWorkbench() {
        return workbench;
    }

    /**
     * Always the one frame's manager; JUMP's context gives the active window's, or null when none
     * is active.
     */
    public LayerManager getLayerManager() {
        return workbench.getFrame().getLayerManager();
    }

    public LayerNamePanel getLayerNamePanel() {
        return workbench.getFrame().getLayerNamePanel();
    }

    public PlugInContext createPlugInContext() {
        return new PlugInContext(this);
    }
}
