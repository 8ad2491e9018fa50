// Stand-in for the JUMP Workbench's PlugInContext: what a plug-in reaches of the running workbench.
package com.vividsolutions.jump.workbench.plugin;

import com.vividsolutions.jump.workbench.WorkbenchContext;
import com.vividsolutions.jump.workbench.model.Layer;
import com.vividsolutions.jump.workbench.model.LayerManager;
import com.vividsolutions.jump.workbench.ui.LayerNamePanel;
import com.vividsolutions.jump.workbench.ui.WorkbenchFrame;
import com.vividsolutions.jump.workbench.ui.plugin.FeatureInstaller;

public class PlugInContext {
    private final WorkbenchContext workbenchContext;

    public PlugInContext(WorkbenchContext workbenchContext) {
        this.workbenchContext = workbenchContext;
    }

    public WorkbenchContext getWorkbenchContext() {
        return workbenchContext;
    }

    public WorkbenchFrame getWorkbenchFrame() {
        return workbenchContext.getWorkbench().getFrame();
    }

    public FeatureInstaller getFeatureInstaller() {
        return getWorkbenchFrame().getFeatureInstaller();
    }

    public LayerManager getLayerManager() {
        return workbenchContext.getLayerManager();
    }

    public LayerNamePanel getLayerNamePanel() {
        return workbenchContext.getLayerNamePanel();
    }

    /** The i-th selected layer, or null when fewer are selected. */
    public Layer getSelectedLayer(int i) {
        Layer[] selected = getLayerNamePanel().getSelectedLayers();
        return i < selected.length ? selected[i] : null;
    }
}
