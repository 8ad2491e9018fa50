// Stand-in for JFreeChart 0.9's com.jrefinery.data.HighLowDataset: the 1.0.13 OHLCDataset
// (high, low, open, close and volume per date) under the old name.
package com.jrefinery.data;

import org.jfree.data.xy.OHLCDataset;

public interface HighLowDataset extends OHLCDataset, XYDataset {
}
