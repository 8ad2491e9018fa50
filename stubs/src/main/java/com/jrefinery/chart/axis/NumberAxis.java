// Stand-in for JFreeChart 0.9's com.jrefinery.chart.axis.NumberAxis: wraps a numeric axis of a
// jfreechart 1.0.13 chart; changes made here change that chart.
package com.jrefinery.chart.axis;

import org.jfree.chart.axis.TickUnitSource;

public class NumberAxis {

    private final org.jfree.chart.axis.NumberAxis axis;

    public NumberAxis(org.jfree.chart.axis.NumberAxis axis) {
        this.axis = axis;
    }

    /** Tick units that fall on whole numbers only. */
    public static TickUnitSource createIntegerTickUnits() {
        return org.jfree.chart.axis.NumberAxis.createIntegerTickUnits();
    }

    public void setStandardTickUnits(TickUnitSource source) {
        axis.setStandardTickUnits(source);
    }
}
