// Stand-in for the JUMP Workbench's FeatureInstaller: puts plug-ins' menu items on the workbench
// window's menu bar. Invoking an item (a click, or doClick() in a test) checks its enable check,
// calls execute() on the GUI thread and, for a ThreadedPlugIn whose execute() returned true, run()
// on a worker thread. Reports and errors go to the window's status line.
package com.vividsolutions.jump.workbench.ui.plugin;

import com.vividsolutions.jump.workbench.WorkbenchContext;
import com.vividsolutions.jump.workbench.plugin.EnableCheck;
import com.vividsolutions.jump.workbench.plugin.PlugIn;
import com.vividsolutions.jump.workbench.plugin.PlugInContext;
import com.vividsolutions.jump.workbench.plugin.ThreadedPlugIn;
import com.vividsolutions.jump.workbench.ui.WorkbenchFrame;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class FeatureInstaller {
    private final WorkbenchFrame frame;
    private final WorkbenchContext workbenchContext;

    public FeatureInstaller(WorkbenchFrame frame, WorkbenchContext workbenchContext) {
        this.frame = frame;
        this.workbenchContext = workbenchContext;
    }

    /** The top-level menu of that name, added to the menu bar if missing. */
    public JMenu menu(String menuName) {
        JMenuBar bar = frame.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            if (bar.getMenu(i).getText().equals(menuName)) {
                return bar.getMenu(i);
            }
        }
        JMenu menu = new JMenu(menuName);
        bar.add(menu);
        return menu;
    }

    public void addMenuSeparator(String menuName) {
        menu(menuName).addSeparator();
    }

    public JMenuItem addMainMenuItem(PlugIn plugIn, String menuName, String menuItemName,
                                     EnableCheck enableCheck) {
        JMenuItem item = new JMenuItem(menuItemName);
        item.addActionListener(e -> invoke(plugIn, enableCheck, item));
        JMenu menu = menu(menuName);
        menu.add(item);
        if (enableCheck != null) {
            menu.addMenuListener(new MenuListener() {
                public void menuSelected(MenuEvent e) {
                    item.setEnabled(enableCheck.check(item) == null);
                }

                public void menuDeselected(MenuEvent e) {
                }

                public void menuCanceled(MenuEvent e) {
                }
            });
        }
        return item;
    }

    private void invoke(PlugIn plugIn, EnableCheck enableCheck, JMenuItem item) {
        String reason = enableCheck == null ? null : enableCheck.check(item);
        if (reason != null) {
            frame.setStatusMessage(reason);
            return;
        }
        PlugInContext context = workbenchContext.createPlugInContext();
        try {
            if (!plugIn.execute(context) || !(plugIn instanceof ThreadedPlugIn)) {
                return;
            }
        } catch (Throwable t) {
            frame.handleThrowable(t);
            return;
        }
        new Thread(() -> {
            try {
                ((ThreadedPlugIn) plugIn).run(frame::setStatusMessage, context);
                frame.setStatusMessage(plugIn.getName() + " done");
            } catch (Throwable t) {
                frame.handleThrowable(t);
            }
        }, plugIn.getName()).start();
    }
}
