// Stand-in for the JUMP Workbench's LayerNamePanel: a list of the layer manager's categories, each
// followed by its layers. The user selects categories and layers in it.
package com.vividsolutions.jump.workbench.ui;

import com.vividsolutions.jump.workbench.model.Category;
import com.vividsolutions.jump.workbench.model.CategoryEvent;
import com.vividsolutions.jump.workbench.model.FeatureEvent;
import com.vividsolutions.jump.workbench.model.Layer;
import com.vividsolutions.jump.workbench.model.LayerEvent;
import com.vividsolutions.jump.workbench.model.LayerListener;
import com.vividsolutions.jump.workbench.model.LayerManager;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * A flat list with layers indented under their category, whereas in JUMP LayerNamePanel is an
 * interface that is shown as a tree.
 */
public class LayerNamePanel extends JList<Object> {
    private final LayerManager layerManager;
    private final DefaultListModel<Object> rows = new DefaultListModel<>();

    public LayerNamePanel(LayerManager layerManager) {
        this.layerManager = layerManager;
        setModel(rows);
        setCellRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                                                          boolean selected, boolean focus) {
                return super.getListCellRendererComponent(list,
                        value instanceof Layer ? "    " + value : value, index, selected, focus);
            }
        });
        refresh();
        layerManager.addLayerListener(new LayerListener() {
            public void featuresChanged(FeatureEvent e) {
            }

            public void layerChanged(LayerEvent e) {
                SwingUtilities.invokeLater(LayerNamePanel.this::refresh);
            }

            public void categoryChanged(CategoryEvent e) {
                SwingUtilities.invokeLater(LayerNamePanel.this::refresh);
            }
        });
    }

    private void refresh() {
        List<Object> selected = getSelectedValuesList();
        rows.clear();
        for (Category category : layerManager.getCategories()) {
            rows.addElement(category);
            for (Layer layer : category.getLayers()) {
                rows.addElement(layer);
            }
        }
        for (Object o : selected) {
            int i = rows.indexOf(o);
            if (i >= 0) {
                addSelectionInterval(i, i);
            }
        }
    }

    public Collection getSelectedCategories() {
        List<Category> categories = new ArrayList<>();
        for (Object o : getSelectedValuesList()) {
            if (o instanceof Category) {
                categories.add((Category) o);
            }
        }
        return categories;
    }

    public Layer[] getSelectedLayers() {
        List<Layer> layers = new ArrayList<>();
        for (Object o : getSelectedValuesList()) {
            if (o instanceof Layer) {
                layers.add((Layer) o);
            }
        }
        return layers.toArray(new Layer[0]);
    }
}
