// Stand-in for the JUMP Workbench's main window: a menu bar with a File menu, the layer list of
// its one layer manager, and a status line where plug-ins' reports and errors show.
package com.vividsolutions.jump.workbench.ui;

import com.vividsolutions.jump.workbench.WorkbenchContext;
import com.vividsolutions.jump.workbench.model.LayerManager;
import com.vividsolutions.jump.workbench.ui.plugin.FeatureInstaller;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class WorkbenchFrame extends JFrame {
    private final LayerManager layerManager = new LayerManager();
    private final LayerNamePanel layerNamePanel = new LayerNamePanel(layerManager);
    private final FeatureInstaller featureInstaller;
    private final JLabel status = new JLabel(" ");

    public WorkbenchFrame(String title, WorkbenchContext context) {
        super(title);
        setJMenuBar(new JMenuBar());
        featureInstaller = new FeatureInstaller(this, context);
        featureInstaller.menu("File");
        getContentPane().add(new JScrollPane(layerNamePanel), BorderLayout.CENTER);
        getContentPane().add(status, BorderLayout.SOUTH);
        setSize(500, 400);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    public LayerManager getLayerManager() {
        return layerManager;
    }

    public LayerNamePanel getLayerNamePanel() {
        return layerNamePanel;
    }

    public FeatureInstaller getFeatureInstaller() {
        return featureInstaller;
    }

    /** The menu item with this text under the named top-level menu, or null. */
    public JMenuItem getMenuItem(String menuName, String itemName) {
        JMenu menu = featureInstaller.menu(menuName);
        for (int i = 0; i < menu.getItemCount(); i++) {
            if (menu.getItem(i) != null && itemName.equals(menu.getItem(i).getText())) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    public void setStatusMessage(String message) {
        SwingUtilities.invokeLater(() -> status.setText(message));
    }

    public String getStatusMessage() {
        return status.getText();
    }

    public void handleThrowable(Throwable t) {
        t.printStackTrace();
        setStatusMessage("Error: " + t);
    }
}
