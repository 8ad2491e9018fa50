package org.mivevio.core.jump.feature.datasource;

import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.io.datasource.DataSourceQuery;
import com.vividsolutions.jump.workbench.datasource.DataSourceQueryChooser;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Adapts the local catalogue to the JUMP chooser. The catalogue file is read only once, when the
 * chooser is built.
 */
public class CatalogoLocalDataSourceQueryChooser implements
        DataSourceQueryChooser
{
    private CatalogoLocalBrowser componente;
    private CatalogoLocal catalogo;

    public CatalogoLocalDataSourceQueryChooser(String pathCatalogoLocal,
            Frame dialogOwner)
    {
        // Creamos un objeto tipo catálogo que sabrá obtener todas las
        // entradas del catálogo.
        catalogo = new CatalogoLocal(pathCatalogoLocal);

        // Generamos el componente para su uso con Jump :)
        componente = new CatalogoLocalBrowser(dialogOwner, true);

        // Iniciar el componente en una condición que permita su uso.
        componente.setCatalogo(catalogo);
    }

    public Component getComponent()
    {
        return componente;
    }

    /**
     * En mi caso no hay una distinción clara entre DataSourceQuery,
     * dataSource, dataSourceConnection... No sé muy bien cual es la
     * definición que debemos aportar a estas clases como para poder
     * usar la funcionalidad que nos aporta JUMP de forma correcta.
     */
    public Collection getDataSourceQueries()
    {
        ArrayList solucion = new ArrayList();

        // Only the single selected entry becomes a query, and its name serves as both query text
        // and display name. The whole data file is parsed here, before the query reaches JUMP.
        CatalogoLocalEntry entry = componente.getSeleccion();
        FeatureCollection featureCollection = catalogo.getFeatureCollection(entry
                .getName());

        AgilJumpConnection connection = new AgilJumpConnection(
                featureCollection);
        AgilJumpDataSource dataSource = new AgilJumpDataSource(connection);
        DataSourceQuery query = new DataSourceQuery(dataSource,
                entry.getName(), entry.getName());

        solucion.add(query);
        return solucion;
    }

    /**
     * Input is always accepted; the dialog counts as confirmed only when an entry is selected.
     */
    public boolean isInputValid()
    {
        return true;
    }

    public boolean wasOkPressed()
    {
        return componente.getSeleccion() != null;
    }

    public String toString()
    {
        return catalogo.getDescription();
    }

}
