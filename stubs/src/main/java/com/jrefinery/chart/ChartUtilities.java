// Stand-in for JFreeChart 0.9's com.jrefinery.chart.ChartUtilities: writes a chart as a JPEG or
// PNG image of the given size by handing on to jfreechart 1.0.13's ChartUtilities.
package com.jrefinery.chart;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class ChartUtilities {

    private ChartUtilities() {
    }

    public static void saveChartAsJPEG(File file, JFreeChart chart, int width, int height)
            throws IOException {
        org.jfree.chart.ChartUtilities.saveChartAsJPEG(file, chart.getChart(), width, height);
    }

    public static void saveChartAsPNG(File file, JFreeChart chart, int width, int height)
            throws IOException {
        org.jfree.chart.ChartUtilities.saveChartAsPNG(file, chart.getChart(), width, height);
    }

    public static void writeChartAsJPEG(OutputStream out, JFreeChart chart, int width, int height)
            throws IOException {
        org.jfree.chart.ChartUtilities.writeChartAsJPEG(out, chart.getChart(), width, height);
    }

    public static void writeChartAsPNG(OutputStream out, JFreeChart chart, int width, int height)
            throws IOException {
        org.jfree.chart.ChartUtilities.writeChartAsPNG(out, chart.getChart(), width, height);
    }
}
