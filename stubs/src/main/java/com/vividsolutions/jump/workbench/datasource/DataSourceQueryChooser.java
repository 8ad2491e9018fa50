// Stand-in for the JUMP Workbench's DataSourceQueryChooser: a component in which the user picks
// data-source queries.
package com.vividsolutions.jump.workbench.datasource;

import java.awt.Component;
import java.util.Collection;

public interface DataSourceQueryChooser {
    Component getComponent();

    Collection getDataSourceQueries();

    boolean isInputValid();
}
