// Stand-in for JFreeChart 0.9's com.jrefinery.chart.JFreeChart: wraps a chart of jfreechart
// 1.0.13 (org.jfree.chart.JFreeChart) built by this package's ChartFactory.
package com.jrefinery.chart;

import com.jrefinery.chart.plot.XYPlot;

import java.awt.image.BufferedImage;

public class JFreeChart {

    private final org.jfree.chart.JFreeChart chart;

    JFreeChart(org.jfree.chart.JFreeChart chart) {
        this.chart = chart;
    }

    /** The wrapped 1.0.13 chart, for ChartUtilities. */
    org.jfree.chart.JFreeChart getChart() {
        return chart;
    }

    public BufferedImage createBufferedImage(int width, int height) {
        return chart.createBufferedImage(width, height);
    }

    /** Throws ClassCastException when the chart's plot is not an XY plot. */
    public XYPlot getXYPlot() {
        // Each call wraps anew, so results are never ==; JFreeChart returns its one plot.
        return new XYPlot(chart.getXYPlot());
    }
}
