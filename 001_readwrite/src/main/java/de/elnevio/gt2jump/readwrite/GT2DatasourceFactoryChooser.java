/*
 * Shows a modal Swing dialog, built from SwiXML templates, for picking a GeoTools data source
 * factory and entering its parameters. The factories are discovered through the extension class
 * loader and keyed by their description text. Choosing an entry swaps in the file panel, the
 * database panel, or an error panel when loading that entry failed. choose() resets the dialog and
 * blocks while it is shown. After OK it builds a parameter map from the active panel and asks the
 * selected factory for a DataSource.
 */
package de.elnevio.gt2jump.readwrite;

import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.geotools.data.DataSource;
import org.geotools.data.DataSourceException;
import org.geotools.data.DataSourceFactorySpi;
import org.geotools.factory.FactoryFinder;
import org.swixml.SwingEngine;
import org.swixml.TagLibrary;

public class GT2DatasourceFactoryChooser extends SwingEngine
        implements ActionListener, ItemListener {
    /**
     * Classpath prefix under which the four XML layout templates are looked up.
     */
    private static String templates = "de/elnevio/gt2jump/readwrite/";
    public JPanel p_main;
    public JPanel p_attributes;
    public JPanel p_file;
    public JPanel p_db;
    public JPanel p_error;
    public JTextPane errormsg;
    public JTextField user;
    public JTextField passwd;
    public JTextField host;
    public JTextField port;
    public JTextField table;
    public JFileChooser file;
    public JComboBox ds_factorychooser;
    JDialog dialog;
    /**
     * Panel kinds returned by detectType; DS_ERROR is used for entries whose value is a caught
     * Throwable rather than a factory.
     */
    public static int DS_FILE = 0;
    public static int DS_DB = 1;
    public static int DS_ERROR = 2;
    private String ds_name;
    /**
     * Values are either DataSourceFactorySpi instances or the Exception or Error caught while
     * loading one, keyed by description or by a truncated error message.
     */
    private HashMap ds_factories = new HashMap();
    private DataSourceFactorySpi ds_f_selected;
    private Map ds_f_params;
    /**
     * Starts and is reset as true, so hiding the dialog by any means other than OK reads as a
     * cancel.
     */
    private boolean cancelled = false;
    public JTextField database;

    public GT2DatasourceFactoryChooser() throws Exception {
        this(new Frame(), "", getAvailableDS());
    }

    public GT2DatasourceFactoryChooser(Frame owner) throws Exception {
        this(owner, "", getAvailableDS());
    }

    public GT2DatasourceFactoryChooser(Frame owner, String title)
            throws Exception {
        this(owner, title, getAvailableDS());
    }

    public GT2DatasourceFactoryChooser(Frame owner, String title,
                                       HashMap in_ds_factories)
            throws Exception {
        // The filechooser tag lets the templates embed a JFileChooser, and render fills the public
        // component fields whose names match element ids.
        TagLibrary taglib = this.getTaglib();
        taglib.registerTag("filechooser", JFileChooser.class);
        this.ds_factories = in_ds_factories;
        this.dialog = new JDialog(owner, title, true);
        dialog.getContentPane().setLayout(new GridBagLayout());
        try {
            // The three sub-panels are rendered before the main dialog because setFactories
            // selects an item, and the selection handler immediately adds one of these panels.
            p_file = (JPanel) this.render(templates + "filepanel.xml");
            p_db = (JPanel) this.render(templates + "dbpanel.xml");
            p_error = (JPanel) this.render(templates + "errorpanel.xml");
            p_main = (JPanel) this.render(templates + "dialog.xml");
            // ds_factorychooser only exists once dialog.xml has been rendered, so the listener and
            // the factory list must come after that render.
            ds_factorychooser.addItemListener(this);
            setFactories(in_ds_factories);
            this.setActionListener(p_main, this);
            dialog.getContentPane().add(p_main);
            dialog.pack();
        } catch (Exception e) {
            throw e;
        }
    }

    public void setLocation(int x, int y) {
        dialog.setLocation(x, y);
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    /**
     * Refills the combo box from the map keys in the map's iteration order and selects the first
     * entry, which triggers the panel swap in itemStateChanged.
     */
    public void setFactories(HashMap in_ds_factories) {
        this.ds_factories = in_ds_factories;
        ds_factorychooser.removeAllItems();
        Object[] keys = ds_factories.keySet().toArray();
        for (int i = 0; i < keys.length; i++) {
            ds_factorychooser.addItem(keys[i]);
        }
        if (ds_factorychooser.getItemCount() > 0) {
            ds_factorychooser.setSelectedItem(ds_factorychooser.getItemAt(0));
        }
    }

    /**
     * Returns null on cancel or when no factory is selected.
     */
    public DataSource choose() throws Exception {
        // reset the dialog
        cancelled = true;
        ds_name = "untitled";
        // Clears any file selection left over from a previous call so that getDSParamMap does not
        // pick up a stale file.
        file.rescanCurrentDirectory();
        file.setSelectedFile(null);
        file.setSelectedFiles(new File[0]);
        file.repaint();
        // show it
        dialog.setVisible(true);
        if (cancelled) {
            return null;
        }
        if (this.ds_f_selected != null) {
            Map ds_f_params = this.getDSParamMap();
            if (ds_f_params.containsKey("dbtype")) {
                // try each word of the description as the database type
                String[] words = (String[]) ds_f_params.get("dbtype");
                for (int i = 0; i < words.length; i++) {
                    String word = words[i];
                    Map word_params = new HashMap(ds_f_params);
                    word_params.put("dbtype", word);
                    DataSource ds = this.ds_f_selected.createDataSource(word_params);
                    if (ds != null) {
                        return ds;
                    }
                }
                return null;
            } else {
                return this.ds_f_selected.createDataSource(ds_f_params);
            }
        }
        return null;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public String getDSName() {
        return ds_name != null ? ds_name : "untitled";
    }

    /**
     * Standalone trial that shows the dialog at 100,200, prints the chosen DataSource or null, and
     * then ends the JVM.
     */
    public static void main(String[] args) throws Exception {
        GT2DatasourceFactoryChooser fch = new GT2DatasourceFactoryChooser();
        fch.setLocation(100, 200);
        fch.setTitle("Ich bin ein Bibabutzemann");
        try {
            System.out.println(fch.choose());
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.exit(0);
    }

    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        // Command strings come from the action commands set in the templates. Only OK clears the
        // cancelled flag before the modal dialog is hidden.
        if ("AC_OK".equals(command)) {
            // Tells the embedded file chooser that its selection is approved before the dialog
            // closes.
            file.approveSelection();
            cancelled = false;
            dialog.setVisible(false);
        } else if ("AC_CANCEL".equals(command)) {
            cancelled = true;
            dialog.setVisible(false);
        }
    }

    public void itemStateChanged(ItemEvent e) {
        // A selection change fires both a DESELECTED and a SELECTED event, and only the second one
        // should rebuild the panel.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            p_attributes.removeAll();
            String key = (String) e.getItem();
            try {
                ds_f_selected = (DataSourceFactorySpi) ds_factories.get(key);
                if (ds_f_selected == null) {
                    System.err.println("empty item selected");
                    return;
                }
                if (detectType(ds_f_selected) == DS_DB) {
                    p_attributes.add(p_db);
                } else {
                    p_attributes.add(p_file);
                }
            } catch (ClassCastException cce) {
                // could be an Exception or Error caught while loading the factories
                String errmsg;
                try {
                    Exception exc = (Exception) ds_factories.get(key);
                    errmsg = GT2DatasourceFactoryChooser.throwableToString(exc);
                } catch (ClassCastException cce2) {
                    try {
                        Error err = (Error) ds_factories.get(key);
                        errmsg = GT2DatasourceFactoryChooser.throwableToString(err);
                    } catch (ClassCastException cce3) {
                        errmsg =
                                "Unknown Error occured:\n" +
                                ds_factories.get(key).toString();
                    }
                }
                errormsg.setText(errmsg);
                p_attributes.add(p_error);
            }
            // Revalidating and packing resizes the dialog to fit the panel that was swapped in.
            p_attributes.validate();
            dialog.pack();
        }
    }

    // NOTE: this Method never returns null; the map is empty if no factory is selected
    public Map getDSParamMap() {
        HashMap params = new HashMap();
        if (ds_f_selected == null) {
            return params;
        }
        if (detectType(ds_f_selected) == DS_DB) {
            // Splits the description on whitespace runs and lowercases each word. These candidate
            // dbtype values are what choose() tries one by one.
            Pattern word_pattern = Pattern.compile("[\\s]+");
            String[] words = word_pattern.split(ds_f_selected.getDescription());
            for (int i = 0; i < words.length; i++) {
                words[i] = words[i].toLowerCase();
            }
            params.put("dbtype", words);
            // Field texts are passed as strings, including port, whatever the user typed.
            params.put("host", host.getText());
            params.put("port", port.getText());
            params.put("user", user.getText());
            params.put("passwd", passwd.getText());
            params.put("database", database.getText());
            params.put("table", table.getText());
            // set the ds name
            ds_name = (String) params.get("table");
        } else {
            try {
                if (file.getSelectedFiles().length > 0) {
                    params.put("url",
                               file.getSelectedFiles()[0]
                               .toURL().
                               toString());
                    // set the ds name
                    ds_name =
                            (new File(new URL((String) params.get("url")).getFile()))
                            .getName();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * Loading failures for a single factory are caught per entry, so one broken plugin shows up as
     * an error item instead of aborting discovery. Factories with equal descriptions overwrite
     * each other.
     */
    public static HashMap getAvailableDS() throws DataSourceException {
        HashMap ds_factories = new HashMap();
        for (Iterator it = FactoryFinder.factories(DataSourceFactorySpi.class,
                GT2ReaderWriterExtension.createLoader());
             it.hasNext(); ) {
            try {
                DataSourceFactorySpi ds = (DataSourceFactorySpi) it.next();
                ds_factories.put(ds.getDescription(), ds);
            } catch (Exception e) {
                // The key is "Exception: " plus at most the first 50 characters of the message. A
                // 120-character message therefore contributes only 50 characters.
                ds_factories.put("Exception: " +
                                 (e.getMessage() !=
                                  null ? e.getMessage().subSequence(0, Math.min(50, e.getMessage().length())) : "")
                                 , e);
            } catch (Error e) {
                ds_factories.put("Error: " +
                                 (e.getMessage() !=
                                  null ? e.getMessage().subSequence(0, Math.min(50, e.getMessage().length())) : "")
                                 , e);
            }
        }
        // Returns a shallow copy, so the keys and values are the same objects as in the local map.
        return (HashMap) ds_factories.clone();
    }

    public static int detectType(DataSourceFactorySpi ds) {
        String desc = ds.getDescription();
        // Case-insensitive match anywhere in the description: "MySQL Database" counts as DS_DB,
        // while "Shapefile" falls back to DS_FILE.
        Pattern db_pattern = Pattern.compile(".*Database.*",
                                             Pattern.CASE_INSENSITIVE +
                                             Pattern.UNICODE_CASE);
        Matcher m = db_pattern.matcher(desc);
        if (m.matches()) {
            return DS_DB;
        }
        return DS_FILE;
    }

    /**
     * Writes each throwable's text and stack frames, then follows getCause() down the chain until
     * it reaches null.
     */
    public static String throwableToString(Throwable t) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(os);
        StringBuffer buffy = new StringBuffer();
        do {
            buffy.append("\nMESSAGE:\t" + t.toString() + "\n");
            buffy.append("\nSTACK:\n");
            StackTraceElement[] stackies = t.getStackTrace();
            for (int i = 0; i < stackies.length; i++) {
                StackTraceElement stacky = stackies[i];
                buffy.append(stacky+"\n");
            }
            t = t.getCause();
        } while (t != null);
        return buffy.toString();
    }

    private JTextField getDatabase() {
        return database;
    }

    private void setDatabase(JTextField database) {
        this.database = database;
    }
}
