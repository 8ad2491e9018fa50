// Stand-in for JFreeChart 0.9's com.jrefinery.data.XYSeries: the 1.0.13 org.jfree XYSeries
// (a named list of X, Y pairs) under the old name.
package com.jrefinery.data;

public class XYSeries extends org.jfree.data.xy.XYSeries {

    public XYSeries(String name) {
        super(name);
    }
}
