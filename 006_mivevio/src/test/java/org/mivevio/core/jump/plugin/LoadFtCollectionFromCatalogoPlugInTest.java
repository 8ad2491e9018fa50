/*
 * Drives the catalog loading plug-in through a real JUMP workbench as a user would: open the
 * dialog from the File menu, pick an entry, press Aceptar or Cancelar, and wait for the layer.
 * Before each test the rios_catalogo table is restored and the accessor settings property points
 * at catalogos/dataaccesor.properties. After it, the previous property value comes back, the table
 * is restored again and every window is disposed, so the next test's dialog search cannot find an
 * old dialog. The tests check where the layer lands, that edits to it are written back to the
 * table, that edits in another layer are not, and that Cancelar adds nothing.
 */
package org.mivevio.core.jump.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.workbench.JUMPWorkbench;
import com.vividsolutions.jump.workbench.model.FeatureEventType;
import com.vividsolutions.jump.workbench.model.Layer;
import com.vividsolutions.jump.workbench.model.LayerManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mivevio.core.jump.DataAccesorUtil;
import org.mivevio.core.jump.feature.datasource.CatalogoLocalDataSourceQueryChooser;

/**
 * The plug-in as the workbench stand-in loads it from catalogos/workbench-properties.xml, run
 * from its menu item on the example catalog catalogos/catalogo1.xml (the "rios" entry: the table
 * of catalogos/rios.sql in the PostGIS database of .ci/databases.sh). Needs a display (Xvfb).
 */
public class LoadFtCollectionFromCatalogoPlugInTest {
    /**
     * The PostGIS database that restauraRios and nombreRio connect to as testuser.
     */
    private static final String URL = "jdbc:postgresql://localhost:5432/test";
    private JUMPWorkbench workbench;
    private String settings;

    /** The rows of rios.sql again, without a lock that an open connection could hold up. */
    private static void restauraRios() throws Exception {
        try (Connection con = DriverManager.getConnection(URL, "testuser", "testuser");
             Statement st = con.createStatement()) {
            // Running the script, emptying the table and running the script again leaves exactly
            // the script's rows, whatever a previous test left.
            String rios = new String(Files.readAllBytes(Paths.get("catalogos/rios.sql")), "UTF-8");
            st.execute(rios);
            st.execute("DELETE FROM rios_catalogo");
            st.execute(rios);
        }
    }

    /** The name of the row gid of rios_catalogo. */
    private static String nombreRio(int gid) throws Exception {
        // Opens a fresh connection for each read, so it sees what the plug-in has already written
        // to the table.
        try (Connection con = DriverManager.getConnection(URL, "testuser", "testuser");
             PreparedStatement st = con.prepareStatement("SELECT nombre FROM rios_catalogo WHERE gid = ?")) {
            st.setInt(1, gid);
            ResultSet rs = st.executeQuery();
            rs.next();
            return rs.getString(1);
        }
    }

    @Before
    public void arranca() throws Exception {
        restauraRios();
        // setProperty returns the previous value, kept so cierra can restore it or clear the
        // property if there was none.
        settings = System.setProperty(DataAccesorUtil.SETTINGS_PROPERTY, "catalogos/dataaccesor.properties");
        workbench = new JUMPWorkbench("test");
        workbench.loadProperties("catalogos/workbench-properties.xml");
    }

    @After
    public void cierra() throws Exception {
        if (settings == null) {
            System.clearProperty(DataAccesorUtil.SETTINGS_PROPERTY);
        } else {
            System.setProperty(DataAccesorUtil.SETTINGS_PROPERTY, settings);
        }
        restauraRios();
        // Disposal runs on the event thread, so no dialog is still showing when the next test
        // searches for one.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    @Test
    public void cargaLaEntradaEnLaPrimeraCategoriaSeleccionada() throws Exception {
        LayerManager layers = workbench.getFrame().getLayerManager();
        layers.addCategory("Hidrografia");
        // Selecting the category on the event thread makes it the target of the layer the plug-in
        // adds.
        SwingUtilities.invokeAndWait(() -> workbench.getFrame().getLayerNamePanel()
                .setSelectedValue(layers.getCategory("Hidrografia"), false));

        Layer rios = carga("rios");
        // The new layer is the only one in the selected category.
        assertEquals(Collections.singletonList(rios), layers.getCategory("Hidrografia").getLayers());
        List features = rios.getFeatureCollectionWrapper().getFeatures();
        assertEquals(3, features.size());
        assertEquals("Ebro", ((Feature) features.get(0)).getAttribute("nombre"));
    }

    @Test
    public void unaEdicionVuelveALaTabla() throws Exception {
        Layer rios = carga("rios");
        // Index 1 holds the row with gid 2, whose name nombreRio(2) reads back below.
        Feature tajo = (Feature) rios.getFeatureCollectionWrapper().getFeatures().get(1);
        tajo.setAttribute("nombre", "Tajo editado");
        // Firing ATTRIBUTES_MODIFIED for the rios layer is what sends the edit to the table.
        workbench.getFrame().getLayerManager().fireFeaturesChanged(
                Collections.singletonList(tajo), FeatureEventType.ATTRIBUTES_MODIFIED, rios);
        assertEquals("Tajo editado", nombreRio(2));
    }

    @Test
    public void laEdicionDeOtraCapaNoLlegaALaTabla() throws Exception {
        carga("rios");
        Layer parcelas = carga("parcelas");
        List features = parcelas.getFeatureCollectionWrapper().getFeatures();
        Feature ultima = (Feature) features.get(features.size() - 1);
        // The event names the parcelas layer, so the rios table must keep "Tajo".
        workbench.getFrame().getLayerManager().fireFeaturesChanged(
                Collections.singletonList(ultima), FeatureEventType.ATTRIBUTES_MODIFIED, parcelas);
        assertEquals("Tajo", nombreRio(2));
    }

    @Test
    public void cancelarNoAnadeNada() throws Exception {
        carga("rios");
        JDialog dialogo = abre();
        SwingUtilities.invokeAndWait(() -> pulsa(dialogo, "Cancelar"));
        // An empty task on the event thread lets the events queued by the click finish before the
        // checks.
        SwingUtilities.invokeAndWait(() -> { });

        // The plug-in keeps its chooser on the workbench blackboard under its class name plus " -
        // DIALOG".
        CatalogoLocalDataSourceQueryChooser chooser = (CatalogoLocalDataSourceQueryChooser) workbench
                .getBlackboard().get(LoadFtCollectionFromCatalogoPlugIn.class.getName() + " - DIALOG");
        assertFalse(chooser.wasOkPressed());
        // Only the rios layer loaded at the start is present.
        assertEquals(1, workbench.getFrame().getLayerManager().getLayers().size());
    }

    /** Chooses the entry in the plug-in's dialog and waits for its layer. */
    private Layer carga(String entrada) throws Exception {
        JDialog dialogo = abre();
        // The entry is matched by the toString of the list items; if none matches, nothing is
        // selected before Aceptar is pressed.
        SwingUtilities.invokeAndWait(() -> {
            JList lista = busca(dialogo, JList.class);
            for (int i = 0; i < lista.getModel().getSize(); i++) {
                if (lista.getModel().getElementAt(i).toString().equals(entrada)) {
                    lista.setSelectedIndex(i);
                }
            }
            pulsa(dialogo, "Aceptar");
        });
        int antes = workbench.getFrame().getLayerManager().getLayers().size();
        // Polls for up to 200 × 50 ms = 10 s until the layer count changes, since the layer
        // appears after the click returns.
        for (int i = 0; i < 200 && workbench.getFrame().getLayerManager().getLayers().size() == antes; i++) {
            Thread.sleep(50);
        }
        Layer layer = workbench.getFrame().getLayerManager().getLayer(entrada);
        // On failure, the message is the workbench status text, which can say why no layer was
        // added.
        assertNotNull(workbench.getFrame().getStatusMessage(), layer);
        return layer;
    }

    /** Clicks the plug-in's File menu item and gives back the dialog it opens. */
    private JDialog abre() throws Exception {
        // invokeLater rather than invokeAndWait, because a modal dialog would block the call until
        // it closed.
        SwingUtilities.invokeLater(
                workbench.getFrame().getMenuItem("File", "Load Ft Collection From Catalogo")::doClick);
        // Waits for up to 10 s for any showing dialog, and returns the first one found.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no se abrió el diálogo");
    }

    private static void pulsa(Container c, String texto) {
        // Clicks the first button whose text matches exactly, and fails if there is none.
        for (AbstractButton b : todos(c, AbstractButton.class)) {
            if (texto.equals(b.getText())) {
                b.doClick();
                return;
            }
        }
        throw new AssertionError("no hay botón " + texto);
    }

    private static <T> T busca(Component c, Class<T> tipo) {
        // Returns the first match in depth-first order. get(0) throws if the tree holds no
        // component of that type.
        return todos(c, tipo).get(0);
    }

    /**
     * Walks the component tree recursively, counting c itself before its children.
     */
    private static <T> List<T> todos(Component c, Class<T> tipo) {
        List<T> encontrados = new java.util.ArrayList<>();
        if (tipo.isInstance(c)) {
            encontrados.add(tipo.cast(c));
        }
        if (c instanceof Container) {
            for (Component hijo : ((Container) c).getComponents()) {
                encontrados.addAll(todos(hijo, tipo));
            }
        }
        return encontrados;
    }
}
