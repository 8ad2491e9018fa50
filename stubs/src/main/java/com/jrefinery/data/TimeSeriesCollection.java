// Stand-in for JFreeChart 0.9's com.jrefinery.data.TimeSeriesCollection: the 1.0.13 org.jfree
// TimeSeriesCollection under the old name, usable as this package's XYDataset.
package com.jrefinery.data;

public class TimeSeriesCollection extends org.jfree.data.time.TimeSeriesCollection
                                  implements XYDataset {
}
