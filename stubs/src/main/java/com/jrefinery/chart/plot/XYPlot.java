// Stand-in for JFreeChart 0.9's com.jrefinery.chart.plot.XYPlot: wraps the XY plot of a
// jfreechart 1.0.13 chart.
package com.jrefinery.chart.plot;

import com.jrefinery.chart.axis.NumberAxis;

public class XYPlot {

    private final org.jfree.chart.plot.XYPlot plot;

    public XYPlot(org.jfree.chart.plot.XYPlot plot) {
        this.plot = plot;
    }

    /**
     * A numeric domain axis comes back as this package family's NumberAxis wrapper; any other
     * axis (a date axis, for one) comes back as the 1.0.13 axis itself, so a cast to NumberAxis
     * fails for it.
     */
    public Object getDomainAxis() {
        org.jfree.chart.axis.ValueAxis axis = plot.getDomainAxis();
        if (axis instanceof org.jfree.chart.axis.NumberAxis) {
            return new NumberAxis((org.jfree.chart.axis.NumberAxis) axis);
        }
        return axis;
    }
}
