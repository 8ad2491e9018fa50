/*
 * Adds a File menu entry that opens the data source chooser dialog, titled with the entry's name.
 * It converts every feature of the chosen source with FCConverter and adds the result as a new
 * layer in the Working category. initialize must run before the entry exists, and execute does its
 * work in the order choose, convert, add.
 */
package de.elnevio.gt2jump.readwrite;

import com.vividsolutions.jump.workbench.plugin.AbstractPlugIn;
import com.vividsolutions.jump.workbench.plugin.PlugInContext;

import org.geotools.data.DataSource;

/**
 * File menu item that reads a GeoTools DataSource, chosen in GT2DatasourceFactoryChooser, into a
 * new layer named after the file or table.
 */
public class GT2ReaderPlugin extends AbstractPlugIn {
    private static final String NAME = "Read GeoTools DataSource...";
    /**
     * Category passed to addLayer; each read puts its layer there, whichever layer is selected.
     */
    private static final String CATEGORY = "Working";

    public void initialize(PlugInContext context) throws Exception {
        // Passing no enable check (null) keeps the item always clickable, unlike the writer, which
        // needs one selected layer.
        context.getFeatureInstaller().addMainMenuItem(this, "File", getName(), null);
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
        // The layer name is asked of the chooser only after choose() returned a source, for
        // example rivers.shp for a shapefile, which is the name the reader test looks the layer up
        // by.
        context.getLayerManager().addLayer(CATEGORY, chooser.getDSName(),
                FCConverter.convert(ds.getFeatures()));
        return true;
    }

    public String getName() {
        return NAME;
    }
}
