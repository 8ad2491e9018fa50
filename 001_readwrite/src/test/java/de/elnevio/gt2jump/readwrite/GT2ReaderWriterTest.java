/*
 * End-to-end tests that start a workbench with this extension's properties, click the reader and
 * writer menu items and drive the opened dialog through its Swing components. Each test then
 * checks the layer manager, a written shapefile or a PostGIS table. Menu clicks are posted with
 * invokeLater so the test thread stays free to poll for the dialog. All later component work goes
 * through edt, which runs a job with invokeAndWait and rethrows its exception on the test thread.
 * An empty edt job after each interaction waits until the events queued by the click have run, and
 * every window is disposed after each test.
 */
package de.elnevio.gt2jump.readwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.feature.FeatureDataset;
import com.vividsolutions.jump.feature.FeatureSchema;
import com.vividsolutions.jump.io.DriverProperties;
import com.vividsolutions.jump.io.ShapefileReader;
import com.vividsolutions.jump.io.ShapefileWriter;
import com.vividsolutions.jump.workbench.JUMPWorkbench;
import com.vividsolutions.jump.workbench.model.Layer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The extension in the workbench stand-in, loaded from the workbench properties file 001 ships,
 * with its plug-ins driven through the chooser's own panels. Needs a display (Xvfb) and, for the
 * PostGIS case, the database that .ci/databases.sh starts.
 */
public class GT2ReaderWriterTest {
    /**
     * These must equal the plug-ins' NAME constants, because invoke finds the menu items by their
     * label.
     */
    private static final String READER = "Read GeoTools DataSource...";
    private static final String WRITER = "Write GeoTools DataSource...";

    /**
     * A fresh folder per test holds the shapefiles; the rule deletes it when the test ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private JUMPWorkbench workbench;

    @Before
    public void startWorkbench() throws Exception {
        workbench = new JUMPWorkbench("test");
        // Loads the extension from a properties resource on the test class path; without it the
        // File menu has no reader or writer item.
        workbench.loadProperties("de/elnevio/gt2jump/readwrite/workbench-properties.xml");
    }

    @After
    public void closeWindows() throws Exception {
        // Disposing every window, the workbench frame and any dialog a failed test left open
        // included, keeps windows from piling up across tests.
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    @Test
    public void readerAddsAShapefileAsALayer() throws Exception {
        // OK is pressed after the ESRI factory and the file were chosen, so the reader must add a
        // layer named after the file.
        readRivers(dialog -> press(dialog, "AC_OK"));

        Layer layer = workbench.getFrame().getLayerManager().getLayer("rivers.shp");
        assertNotNull(layer);
        FeatureCollection fc = layer.getFeatureCollectionWrapper();
        assertEquals(2, fc.size());
        // Index 1 is the second feature rivers() builds: Tajo at (1 + 2, 2 + 2) = (3, 4).
        assertEquals("Tajo", ((Feature) fc.getFeatures().get(1)).getAttribute("NAME"));
        assertEquals(new Coordinate(3, 4),
                ((Feature) fc.getFeatures().get(1)).getGeometry().getCoordinate());
    }

    @Test
    public void writerWritesTheSelectedLayerToANewShapefile() throws Exception {
        // The layer is selected before the click because the writer's item is enabled only while
        // exactly one layer is selected.
        selectLayer(workbench.getFrame().getLayerManager().addLayer("Working", "rivers", rivers()));
        File shp = new File(tmp.getRoot(), "copy.shp");

        JDialog dialog = invoke(WRITER);
        edt(() -> {
            chooseFactory(dialog, "ESRI");
            // The first file chooser found in the dialog once the ESRI factory is chosen.
            JFileChooser files = find(dialog, JFileChooser.class).get(0);
            // a new name is typed in, then taken with the file chooser's own Select button
            find(files, JTextField.class).get(0).setText(shp.getPath());
            press(files, "Select");
            press(dialog, "AC_OK");
        });
        // Waits until the click's event has finished, so the file is complete before it is read
        // back.
        edt(() -> { });

        DriverProperties dp = new DriverProperties();
        dp.set("File", shp.getPath());
        // Read back with the workbench's own shapefile reader rather than through GeoTools.
        FeatureCollection written = new ShapefileReader().read(dp);
        assertEquals(2, written.size());
        // Feature order is kept, so the first written feature is Ebro.
        assertEquals("Ebro", ((Feature) written.getFeatures().get(0)).getAttribute("NAME"));
    }

    @Test
    public void writerWritesTheSelectedLayerToAPostgisTable() throws Exception {
        String url = "jdbc:postgresql://localhost:5432/test";
        // Needs PostgreSQL with PostGIS on localhost; without it getConnection throws and the test
        // fails.
        try (Connection con = DriverManager.getConnection(url, "testuser", "testuser");
             Statement st = con.createStatement()) {
            // Dropping first lets the test run again after an earlier failed run left the table
            // behind.
            st.execute("DROP TABLE IF EXISTS gt2_rivers");
            selectLayer(workbench.getFrame().getLayerManager().addLayer("Working", "rivers", rivers()));

            JDialog dialog = invoke(WRITER);
            edt(() -> {
                chooseFactory(dialog, "PostGIS");
                // Fields are found by component name, so these names must match the names the
                // chooser gives its parameter fields.
                field(dialog, "host").setText("localhost");
                field(dialog, "port").setText("5432");
                field(dialog, "database").setText("test");
                field(dialog, "user").setText("testuser");
                field(dialog, "passwd").setText("testuser");
                field(dialog, "table").setText("gt2_rivers");
                press(dialog, "AC_OK");
            });
            edt(() -> { });

            ResultSet rs = st.executeQuery(
                    "SELECT \"NAME\", ST_X(\"GEOMETRY\") FROM gt2_rivers ORDER BY \"NAME\"");
            assertTrue(rs.next());
            assertEquals("Ebro", rs.getString(1));
            // Ebro's point is at (1, 2), so its x is 1.0, and a delta of 0 asks for an exact
            // match.
            assertEquals(1.0, rs.getDouble(2), 0);
            assertTrue(rs.next());
            assertEquals("Tajo", rs.getString(1));
            assertFalse(rs.next());
            // Dropped only when every assertion passed; a failed run leaves the table for the DROP
            // IF EXISTS at the start of the next run.
            st.execute("DROP TABLE gt2_rivers");
        }
    }

    @Test
    public void cancelGivesNoSourceAndNoLayer() throws Exception {
        readRivers(dialog -> press(dialog, "AC_CANCEL"));
        // Cancel makes the chooser give no source, so execute returns before any layer is added.
        assertTrue(workbench.getFrame().getLayerManager().getLayers().isEmpty());
    }

    @Test
    public void closingTheWindowGivesNoSourceAndNoLayer() throws Exception {
        // Sending the window's closing event must act like Cancel.
        readRivers(dialog -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        assertTrue(workbench.getFrame().getLayerManager().getLayers().isEmpty());
    }

    @Test
    public void factoryThatFailedToLoadShowsItsErrorPanel() throws Exception {
        // Built directly rather than through a menu, so its fields can be inspected without a
        // dialog being shown.
        GT2DatasourceFactoryChooser chooser = new GT2DatasourceFactoryChooser(new Frame());
        edt(() -> {
            JComboBox box = chooser.ds_factorychooser;
            for (int i = 0; i < box.getItemCount(); i++) {
                // Factories that could not load are listed with the prefix Error:; the loop leaves
                // the last such entry selected.
                if (box.getItemAt(i).toString().startsWith("Error: ")) {
                    box.setSelectedIndex(i);
                }
            }
        });
        // Selecting such an entry must put the error panel first in the attributes panel, and its
        // message must mention MissingFactory.
        assertSame(chooser.p_error, chooser.p_attributes.getComponent(0));
        assertTrue(chooser.errormsg.getText().contains("MissingFactory"));
    }

    /**
     * Two features with GEOMETRY and NAME attributes at (1 + 2i, 2 + 2i): Ebro at (1, 2) and Tajo
     * at (3, 4).
     */
    private static FeatureDataset rivers() {
        FeatureSchema schema = new FeatureSchema();
        schema.addAttribute("GEOMETRY", AttributeType.GEOMETRY);
        schema.addAttribute("NAME", AttributeType.STRING);
        FeatureDataset rivers = new FeatureDataset(schema);
        String[] names = {"Ebro", "Tajo"};
        for (int i = 0; i < names.length; i++) {
            Feature f = new BasicFeature(schema);
            f.setGeometry(new GeometryFactory().createPoint(new Coordinate(1 + 2 * i, 2 + 2 * i)));
            f.setAttribute("NAME", names[i]);
            rivers.add(f);
        }
        return rivers;
    }

    private static void write(FeatureCollection fc, File shp) throws Exception {
        DriverProperties dp = new DriverProperties();
        dp.set("File", shp.getPath());
        new ShapefileWriter().write(fc, dp);
    }

    private void selectLayer(Layer layer) throws Exception {
        // The selection is changed on the event thread, as Swing requires of component calls.
        edt(() -> workbench.getFrame().getLayerNamePanel().setSelectedValue(layer, false));
    }

    /** Clicks the File menu item, as a user would, and gives back the dialog it opens. */
    private JDialog invoke(String item) throws Exception {
        JMenuItem menuItem = workbench.getFrame().getMenuItem("File", item);
        // Posted instead of run here, so the test thread can go on to poll for the dialog the
        // click opens.
        SwingUtilities.invokeLater(menuItem::doClick);
        // Polls every 50 ms for up to 200 tries, about 10 seconds, and returns the first dialog
        // that is showing.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog opened");
    }

    /** rivers.shp written and chosen in the reader's dialog with the ESRI factory, then the dialog ended. */
    private void readRivers(Consumer<JDialog> ending) throws Exception {
        File shp = new File(tmp.getRoot(), "rivers.shp");
        // Written with the workbench's shapefile writer, so the reader test does not depend on
        // GeoTools to create its input.
        write(rivers(), shp);

        JDialog dialog = invoke(READER);
        edt(() -> {
            chooseFactory(dialog, "ESRI");
            // The file is set directly on the file chooser, whereas the writer test types a name
            // and presses Select.
            find(dialog, JFileChooser.class).get(0).setSelectedFiles(new File[] {shp});
            // The ending runs in the same event-thread job, right after the file was set.
            ending.accept(dialog);
        });
        edt(() -> { });
    }

    /**
     * Selects the last entry whose label starts with the prefix; when none matches, the selection
     * stays as it was.
     */
    private static void chooseFactory(Container dialog, String prefix) {
        JComboBox box = find(dialog, JComboBox.class).get(0);
        for (int i = 0; i < box.getItemCount(); i++) {
            if (box.getItemAt(i).toString().startsWith(prefix)) {
                box.setSelectedIndex(i);
            }
        }
    }

    /**
     * Returns the first text field whose component name equals name; fields without a name never
     * match, since equals is called on name.
     */
    private static JTextField field(Container dialog, String name) {
        for (JTextField f : find(dialog, JTextField.class)) {
            if (name.equals(f.getName())) {
                return f;
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Clicks the button with that action command. */
    private static void press(Container c, String command) {
        // Clicks only the first button in component order with that command; any later ones are
        // left alone.
        for (AbstractButton b : find(c, AbstractButton.class)) {
            if (command.equals(b.getActionCommand())) {
                b.doClick();
                return;
            }
        }
        throw new AssertionError("no button " + command);
    }

    /**
     * Collects c and all its descendants of that type, each parent before its children in
     * getComponents order, so index 0 is the outermost match.
     */
    private static <T> List<T> find(Component c, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                found.addAll(find(child, type));
            }
        }
        return found;
    }

    /**
     * Like Runnable, but allowed to throw checked exceptions.
     */
    private interface Job {
        void run() throws Exception;
    }

    private static void edt(Job job) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable; it carries the
        // job's exception off the event thread.
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                job.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            // Rethrown on the test thread so JUnit reports the original exception.
            throw failure[0];
        }
    }
}
