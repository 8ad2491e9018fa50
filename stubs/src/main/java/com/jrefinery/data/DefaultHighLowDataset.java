// Stand-in for JFreeChart 0.9's com.jrefinery.data.DefaultHighLowDataset: the 1.0.13 org.jfree
// DefaultHighLowDataset (one series of dated high, low, open, close and volume values) under the
// old name.
package com.jrefinery.data;

import java.util.Date;

public class DefaultHighLowDataset extends org.jfree.data.xy.DefaultHighLowDataset
                                   implements HighLowDataset {

    public DefaultHighLowDataset(String seriesName, Date[] date, double[] high, double[] low,
                                 double[] open, double[] close, double[] volume) {
        super(seriesName, date, high, low, open, close, volume);
    }
}
