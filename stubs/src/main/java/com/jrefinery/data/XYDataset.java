// Stand-in for JFreeChart 0.9's com.jrefinery.data.XYDataset: the 1.0.13 org.jfree XYDataset
// under the old name, implemented by this package's XY and time series collections.
package com.jrefinery.data;

public interface XYDataset extends org.jfree.data.xy.XYDataset {
}
