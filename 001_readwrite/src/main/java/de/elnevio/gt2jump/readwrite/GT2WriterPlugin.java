/*
 * Adds a File menu entry, enabled only while exactly one layer is selected. It converts that
 * layer's features with FCConverter and hands them to setFeatures of the source picked in the same
 * chooser dialog the reader uses. Cancelling the dialog leaves every source untouched.
 */
package de.elnevio.gt2jump.readwrite;

import com.vividsolutions.jump.workbench.plugin.AbstractPlugIn;
import com.vividsolutions.jump.workbench.plugin.EnableCheckFactory;
import com.vividsolutions.jump.workbench.plugin.MultiEnableCheck;
import com.vividsolutions.jump.workbench.plugin.PlugInContext;

import org.geotools.data.DataSource;

/**
 * File menu item that writes the one selected layer into a GeoTools DataSource chosen in
 * GT2DatasourceFactoryChooser, replacing what the source held.
 */
public class GT2WriterPlugin extends AbstractPlugIn {
    private static final String NAME = "Write GeoTools DataSource...";

    public void initialize(PlugInContext context) throws Exception {
        EnableCheckFactory checkFactory = new EnableCheckFactory(context.getWorkbenchContext());
        // This check greys the item out unless exactly one layer is selected, which is why execute
        // can call getSelectedLayer(0) without testing for an empty selection.
        context.getFeatureInstaller().addMainMenuItem(this, "File", getName(),
                new MultiEnableCheck().add(checkFactory.createExactlyNLayersMustBeSelectedCheck(1)));
    }

    /**
     * Returns false when the chooser gives no source (Cancel, or no factory took the parameters).
     */
    public boolean execute(PlugInContext context) throws Exception {
        GT2DatasourceFactoryChooser chooser =
                new GT2DatasourceFactoryChooser(context.getWorkbenchFrame(), getName());
        DataSource ds = chooser.choose();
        if (ds == null) {
            return false;
        }
        // The conversion runs before setFeatures is called, so an exception while converting
        // returns before anything is handed to the source.
        ds.setFeatures(FCConverter.convert(context.getSelectedLayer(0).getFeatureCollectionWrapper()));
        return true;
    }

    public String getName() {
        return NAME;
    }
}
