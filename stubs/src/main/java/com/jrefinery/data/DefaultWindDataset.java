// Stand-in for JFreeChart 0.9's com.jrefinery.data.DefaultWindDataset: the 1.0.13 org.jfree
// DefaultWindDataset under the old name. data[series][item] holds {X, direction, force}.
package com.jrefinery.data;

public class DefaultWindDataset extends org.jfree.data.xy.DefaultWindDataset implements WindDataset {

    public DefaultWindDataset(String[] seriesNames, Object[][][] data) {
        super(seriesNames, data);
    }
}
