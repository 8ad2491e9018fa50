// Stand-in for the JUMP Workbench's GUIUtil: centres a window over its owner.
package com.vividsolutions.jump.workbench.ui;

import java.awt.Component;
import java.awt.Window;

public class GUIUtil {
    public static void centreOnWindow(Component component) {
        if (component instanceof Window) {
            ((Window) component).setLocationRelativeTo(((Window) component).getOwner());
        }
    }
}
