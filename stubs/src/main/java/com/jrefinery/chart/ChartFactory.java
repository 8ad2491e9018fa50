// Stand-in for JFreeChart 0.9's com.jrefinery.chart.ChartFactory: the old factory names, each
// handing on to the jfreechart 1.0.13 factory that draws the same chart. "Vertical" and
// "Horizontal" in an old name become PlotOrientation.VERTICAL and HORIZONTAL; names without one
// draw vertically.
package com.jrefinery.chart;

import com.jrefinery.data.HighLowDataset;
import com.jrefinery.data.IntervalCategoryDataset;
import com.jrefinery.data.WindDataset;
import com.jrefinery.data.XYDataset;

import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.data.xy.IntervalXYDataset;

public class ChartFactory {

    private static final PlotOrientation VERTICAL = PlotOrientation.VERTICAL;
    private static final PlotOrientation HORIZONTAL = PlotOrientation.HORIZONTAL;

    private ChartFactory() {
    }

    private static JFreeChart wrap(org.jfree.chart.JFreeChart chart) {
        return new JFreeChart(chart);
    }

    public static JFreeChart createPieChart(String title, PieDataset data,
                                            boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createPieChart(title, data, legend, tooltips, urls));
    }

    public static JFreeChart createPie3DChart(String title, PieDataset data,
                                              boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createPieChart3D(title, data, legend, tooltips, urls));
    }

    public static JFreeChart createVerticalBarChart(String title, String xLabel, String yLabel,
            CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createBarChart(title, xLabel, yLabel, data,
                VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createHorizontalBarChart(String title, String xLabel, String yLabel,
            CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createBarChart(title, xLabel, yLabel, data,
                HORIZONTAL, legend, tooltips, urls));
    }

    public static JFreeChart createVerticalBarChart3D(String title, String xLabel, String yLabel,
            CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createBarChart3D(title, xLabel, yLabel, data,
                VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createHorizontalBarChart3D(String title, String xLabel, String yLabel,
            CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createBarChart3D(title, xLabel, yLabel, data,
                HORIZONTAL, legend, tooltips, urls));
    }

    public static JFreeChart createStackedHorizontalBarChart(String title, String xLabel,
            String yLabel, CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createStackedBarChart(title, xLabel, yLabel, data,
                HORIZONTAL, legend, tooltips, urls));
    }

    public static JFreeChart createStackedVerticalBarChart(String title, String xLabel,
            String yLabel, CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createStackedBarChart(title, xLabel, yLabel, data,
                VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createStackedVerticalBarChart3D(String title, String xLabel,
            String yLabel, CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createStackedBarChart3D(title, xLabel, yLabel,
                data, VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createStackedAreaChart(String title, String xLabel, String yLabel,
            CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createStackedAreaChart(title, xLabel, yLabel,
                data, VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createGanttChart(String title, String categoryLabel, String dateLabel,
            IntervalCategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createGanttChart(title, categoryLabel, dateLabel,
                data, legend, tooltips, urls));
    }

    public static JFreeChart createLineChart(String title, String xLabel, String yLabel,
            CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createLineChart(title, xLabel, yLabel, data,
                VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createAreaChart(String title, String xLabel, String yLabel,
            CategoryDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createAreaChart(title, xLabel, yLabel, data,
                VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createLineXYChart(String title, String xLabel, String yLabel,
            XYDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createXYLineChart(title, xLabel, yLabel, data,
                VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createTimeSeriesChart(String title, String timeLabel, String valueLabel,
            XYDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createTimeSeriesChart(title, timeLabel, valueLabel,
                data, legend, tooltips, urls));
    }

    public static JFreeChart createScatterPlot(String title, String xLabel, String yLabel,
            XYDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createScatterPlot(title, xLabel, yLabel, data,
                VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createHighLowChart(String title, String timeLabel, String valueLabel,
            HighLowDataset data, boolean legend) {
        return wrap(org.jfree.chart.ChartFactory.createHighLowChart(title, timeLabel, valueLabel,
                data, legend));
    }

    public static JFreeChart createCandlestickChart(String title, String timeLabel,
            String valueLabel, HighLowDataset data, boolean legend) {
        return wrap(org.jfree.chart.ChartFactory.createCandlestickChart(title, timeLabel,
                valueLabel, data, legend));
    }

    /** Bars over a date axis. */
    public static JFreeChart createVerticalXYBarChart(String title, String xLabel, String yLabel,
            IntervalXYDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createXYBarChart(title, xLabel, true, yLabel,
                data, VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createAreaXYChart(String title, String xLabel, String yLabel,
            XYDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createXYAreaChart(title, xLabel, yLabel, data,
                VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createXYStepChart(String title, String xLabel, String yLabel,
            XYDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createXYStepChart(title, xLabel, yLabel, data,
                VERTICAL, legend, tooltips, urls));
    }

    public static JFreeChart createWindPlot(String title, String xLabel, String yLabel,
            WindDataset data, boolean legend, boolean tooltips, boolean urls) {
        return wrap(org.jfree.chart.ChartFactory.createWindPlot(title, xLabel, yLabel, data,
                legend, tooltips, urls));
    }
}
