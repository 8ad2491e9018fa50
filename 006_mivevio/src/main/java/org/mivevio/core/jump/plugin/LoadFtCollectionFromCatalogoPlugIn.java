/*
 * Shows a catalogue browser, loads the chosen entry's feature collection as a new layer, and sends
 * later geometry and attribute edits on that layer back through the collection's data accessor.
 * Under ThreadedBasePlugIn, execute runs first and shows the dialog, and run then loads the layer
 * in the background. Both reach the same chooser through getQueryChooser, which caches it on the
 * workbench blackboard, so run reads the selection made during execute. The catalogue file is
 * parsed once, when that chooser is first created.
 */
package org.mivevio.core.jump.plugin;

import com.vividsolutions.jts.util.Assert;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.io.datasource.Connection;
import com.vividsolutions.jump.io.datasource.DataSourceQuery;
import com.vividsolutions.jump.task.TaskMonitor;
import com.vividsolutions.jump.workbench.JUMPWorkbench;
import com.vividsolutions.jump.workbench.WorkbenchContext;
import com.vividsolutions.jump.workbench.model.CategoryEvent;
import com.vividsolutions.jump.workbench.model.FeatureEvent;
import com.vividsolutions.jump.workbench.model.FeatureEventType;
import com.vividsolutions.jump.workbench.model.Layer;
import com.vividsolutions.jump.workbench.model.LayerEvent;
import com.vividsolutions.jump.workbench.model.LayerListener;
import com.vividsolutions.jump.workbench.plugin.EnableCheckFactory;
import com.vividsolutions.jump.workbench.plugin.MultiEnableCheck;
import com.vividsolutions.jump.workbench.plugin.PlugInContext;
import com.vividsolutions.jump.workbench.plugin.ThreadedBasePlugIn;
import com.vividsolutions.jump.workbench.ui.GUIUtil;

import java.util.Collection;
import java.util.Iterator;

import org.mivevio.core.dao.JumpDataAccesorIF;
import org.mivevio.core.feature.FeatureCollectionOnDemand;
import org.mivevio.core.jump.feature.datasource.CatalogoLocalDataSourceQueryChooser;

/**
 * Con esta clase el usuario tendrá la interfaz necesaria para el acceso
 * a los datos incluidos en un catálogo de capas de acceso a datos y
 * que han sido definidas e introducidas a través de ficheros XML.
 *
 */
public class LoadFtCollectionFromCatalogoPlugIn extends ThreadedBasePlugIn
{
    /**
     * File name of the catalogue, appended to the "catalogos-directory" blackboard value in
     * getQueryChooser.
     */
    private final String PATH_CATALOGO = "catalogo1.xml";

    public LoadFtCollectionFromCatalogoPlugIn()
    {
        super();
    }

    /**
     * The returned value comes from wasOkPressed, which is true only when the browser holds a
     * selection.
     */
    public boolean execute(PlugInContext context) throws Exception
    {
        CatalogoLocalDataSourceQueryChooser queryChooser = getQueryChooser(context);
        GUIUtil.centreOnWindow(queryChooser.getComponent());
        queryChooser.getComponent().setVisible(true);
        return queryChooser.wasOkPressed();
    }

    public void run(TaskMonitor monitor, PlugInContext context)
            throws Exception
    {
        // getDataSourceQueries parses the selected entry's XML file at this point, so the
        // collection is read here on the background thread and not in execute.
        Collection collection = getQueryChooser(context)
                .getDataSourceQueries();
        // With CatalogoLocalDataSourceQueryChooser the collection holds exactly one query, built
        // from the current selection.
        Assert.isTrue(!collection.isEmpty());

        Iterator i = collection.iterator();

        // Esto debería ser sólo un elemento seleccionado.
        while (i.hasNext())
        {
            DataSourceQuery dataSourceQuery = (DataSourceQuery) i.next();
            Assert.isTrue(dataSourceQuery.getDataSource().isReadable());
            monitor.report("Loading " + dataSourceQuery.toString() + "...");
            // Suministrado por DataSourceQueryConnection
            Connection connection = dataSourceQuery.getDataSource()
                    .getConnection();

            try
            {
                // Tenemos diferentes métodos que nos permiten encapsular la capa para
                // ser cargada con unos parámetros específicos que sean suministrados
                // al usuario mediante el chooser del tipo DataSourceQueryChooser.
                // Podremos aportar directamente una tabla que notifique las operaciones
                // de edición que reflejaremos mediante la interfaz JUMP dataSource
                final Layer layer = context
                        .getLayerManager()
                        .addLayer(
                                chooseCategory(context),
                                dataSourceQuery.toString(),
                                connection.executeQuery(dataSourceQuery.getQuery()));
                // Marking the collection as unmodified keeps the freshly loaded layer from
                // counting as having unsaved edits.
                layer.setDataSourceQuery(dataSourceQuery)
                        .setFeatureCollectionModified(false);

                //Asociar un LayerListener para recibir los eventos referentes
                // a los cambios en la información contenida en la capa.
                context.getLayerManager().addLayerListener(new LayerListener()
                {
                    // Every layer listener receives feature events from the whole layer manager,
                    // hence the identity check against the captured layer.
                    public void featuresChanged(FeatureEvent e)
                    {
                        // Each listener hears the events of every layer, but answers only those
                        // of the layer it was added for.
                        if (e.getLayer() != layer)
                        {
                            return;
                        }
                        Iterator featuresUpdateados = e.getFeatures().iterator();
                        FeatureEventType eventType = e.getType();

                        JumpDataAccesorIF dataAccesor = null;
                        try
                        {
                            // AgilJumpConnection ignores the query string and returns its stored
                            // collection, which must be a FeatureCollectionOnDemand to supply the
                            // accessor. Closing the connection at the end of run does nothing, so
                            // this call still works after run has returned.
                            dataAccesor = ((FeatureCollectionOnDemand) connection
                                    .executeQuery(dataSourceQuery.getQuery()))
                                    .getDataAccesor();
                        }
                        catch (Exception ex1)
                        {
                            ex1.printStackTrace();
                        }

                        // Only modifications are forwarded; added or deleted features are not
                        // passed to the accessor.
                        if (eventType == FeatureEventType.GEOMETRY_MODIFIED
                                || eventType == FeatureEventType.ATTRIBUTES_MODIFIED)
                        {
                            while (featuresUpdateados.hasNext())
                            {
                                Feature feature = (Feature) featuresUpdateados
                                        .next();
                                // Each changed feature is sent to the accessor separately, in the
                                // order the event lists them.
                                dataAccesor.update(feature);
                            }
                        }
                    }

                    // Layer and category events need no handling here.
                    public void layerChanged(LayerEvent e)
                    {

                    }

                    public void categoryChanged(CategoryEvent e)
                    {

                    }
                });

            }
            finally
            {
                // Runs even when addLayer throws, after which no listener has been registered for
                // this query.
                connection.close();
            }
        }
    }

    /**
     * The plugin is enabled only while a window with a layer manager is active, since run adds a
     * layer to that manager.
     */
    public MultiEnableCheck createEnableCheck(
            WorkbenchContext workbenchContext)
    {
        EnableCheckFactory checkFactory = new EnableCheckFactory(
                workbenchContext);
        return new MultiEnableCheck()
                .add(checkFactory.createWindowWithLayerManagerMustBeActiveCheck());
    }

    private CatalogoLocalDataSourceQueryChooser getQueryChooser(PlugInContext context)
    {
        // The key is built from the class name, so this plugin class always gets back its own
        // cached chooser on later runs.
        final String KEY = getClass().getName() + " - DIALOG";
        CatalogoLocalDataSourceQueryChooser queryChooser = (CatalogoLocalDataSourceQueryChooser) context
                .getWorkbenchContext().getWorkbench().getBlackboard().get(KEY);
        if (queryChooser == null)
        {
            JUMPWorkbench workbench = context.getWorkbenchContext().getWorkbench();
            // If the blackboard has no directory, concatenation yields "null/catalogo1.xml".
            // CatalogoLocal then catches the FileNotFoundException and is left with an empty
            // catalogue.
            String directoryCatalog = (String)workbench.getBlackboard().get("catalogos-directory");
            // The chooser is stored right away, so any changes to the catalogue file after this
            // point are not seen until the workbench is restarted.
            queryChooser = new CatalogoLocalDataSourceQueryChooser(directoryCatalog + "/" + PATH_CATALOGO, context.getWorkbenchFrame());
            context
                    .getWorkbenchContext().getWorkbench().getBlackboard().put(
                            KEY, queryChooser);
        }
        return queryChooser;
    }

    private String chooseCategory(PlugInContext context)
    {
        // Uses the first selected category, in the iteration order of the selection, or "Working"
        // when nothing is selected.
        return context.getLayerNamePanel().getSelectedCategories().isEmpty() ? "Working"
                : context.getLayerNamePanel().getSelectedCategories().iterator().next()
                        .toString();
    }
}
