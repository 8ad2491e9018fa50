// Stand-in for the JUMP Workbench's EnableCheck: tells why a menu item may not run now.
package com.vividsolutions.jump.workbench.plugin;

import javax.swing.JComponent;

public interface EnableCheck {
    /** Returns null when the component may be used, else the reason why not. */
    String check(JComponent component);
}
