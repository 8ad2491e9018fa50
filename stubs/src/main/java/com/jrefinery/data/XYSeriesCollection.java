// Stand-in for JFreeChart 0.9's com.jrefinery.data.XYSeriesCollection: the 1.0.13 org.jfree
// XYSeriesCollection under the old name, usable as this package's XYDataset.
package com.jrefinery.data;

public class XYSeriesCollection extends org.jfree.data.xy.XYSeriesCollection implements XYDataset {
}
