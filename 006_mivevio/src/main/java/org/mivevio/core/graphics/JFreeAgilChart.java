/*
 * Builds one JFreeChart chart from a set of named parameters and renders it to a file, a stream or
 * an in-memory image. createGraphic reads the settings shared by all charts, then picks a branch
 * by chart-type code, casts the type-specific arrays and passes them to a private createGraphicX
 * builder. Each builder turns the flat arrays into a library dataset through a createXDataset
 * helper, asks ChartFactory for the chart and stores it in the chart field. The dataset helpers,
 * and two of the builders, also write grid sizes into nColumnas and nFilas, which callers read
 * afterwards through the getters. writeFile, writeStream and createBufferedImage only render
 * whatever chart the last createGraphic call left, so createGraphic has to run first.
 */
package org.mivevio.core.graphics;

import com.jrefinery.chart.ChartFactory;
import com.jrefinery.chart.ChartUtilities;
import com.jrefinery.chart.JFreeChart;
import com.jrefinery.chart.axis.NumberAxis;
import com.jrefinery.chart.plot.XYPlot;
import com.jrefinery.data.Day;
import com.jrefinery.data.DefaultCategoryDataset;
import com.jrefinery.data.DefaultHighLowDataset;
import com.jrefinery.data.DefaultPieDataset;
import com.jrefinery.data.DefaultWindDataset;
import com.jrefinery.data.FixedMillisecond;
import com.jrefinery.data.HighLowDataset;
import com.jrefinery.data.Hour;
import com.jrefinery.data.IntervalCategoryDataset;
import com.jrefinery.data.Millisecond;
import com.jrefinery.data.Minute;
import com.jrefinery.data.Month;
import com.jrefinery.data.Quarter;
import com.jrefinery.data.RegularTimePeriod;
import com.jrefinery.data.Second;
import com.jrefinery.data.SimpleTimePeriod;
import com.jrefinery.data.Task;
import com.jrefinery.data.TaskSeries;
import com.jrefinery.data.TaskSeriesCollection;
import com.jrefinery.data.TimeSeries;
import com.jrefinery.data.TimeSeriesCollection;
import com.jrefinery.data.Week;
import com.jrefinery.data.WindDataset;
import com.jrefinery.data.XYDataset;
import com.jrefinery.data.XYSeries;
import com.jrefinery.data.XYSeriesCollection;
import com.jrefinery.data.Year;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

/**
 * Holds a single chart at a time: each createGraphic call replaces tipoGrafico and, when building
 * succeeds, chart, while nColumnas and nFilas keep whatever the last code that touched them wrote.
 * An instance therefore carries state from one call to the next, and the getters describe the most
 * recent build rather than a fixed configuration.
 */
public class JFreeAgilChart implements GraficosAgilIF {

    /**
     * Chart built by the latest successful createGraphic call, null until then, and the object
     * every render method draws. Builders assign it only after their dataset has been built, so a
     * dataset failure leaves the previous chart in place and a later writeFile would still render
     * that older chart.
     */
    private JFreeChart chart;
    /**
     * Chart-type code from the last createGraphic call. It is assigned before any parameter is
     * read, so it changes even when building then fails or when the code matches no branch and
     * chart is left as it was.
     */
    private int tipoGrafico;

    /**
     * Column count of the last dataset built: categories for category charts, X points for XY and
     * time charts, dates for high-low data, items per series for wind data, and twice the number
     * of start dates for Gantt data. It is never reset, so a pie chart or a failed build leaves
     * the value from an earlier call.
     */
    private int nColumnas = 0;
    /**
     * Row count, written only by the two plain and 3D horizontal bar builders (one row per
     * category) and by the Gantt dataset (one row per task). Every other chart type leaves the
     * value from an earlier call, starting at zero for a new instance.
     */
    private int nFilas = 0;

    // JFreeChart extensions
    public final static int WIND_PLOT = 22;

    /**
     * Returns the code stored by the last createGraphic call, or zero if none has run yet.
     */
    public int getTipoGrafico() {
        return tipoGrafico;
    }

    /**
     * Reflects only the last dataset that set the field; see the field for what one column means
     * for each chart type.
     */
    public int getNColumnas() {
        return nColumnas;
    }

    /**
     * Meaningful only after a horizontal bar or Gantt chart; for other chart types it still holds
     * an earlier value.
     */
    public int getNFilas() {
        return nFilas;
    }

    /**
     * Escribe el gráfico en fichero.
     * @param path String, nombre del fichero.
     * @param tipoFile int, tipo de fichero: 1 JPEG, 2 PNG.
     * @param width int, anchura del fichero en píxeles.
     * @param height int, altura del fichero en píxeles.
     */
    public void writeFile(String path, int tipoFile, int width, int height)
                                                          throws IOException {

        // The chart field must already hold a chart from createGraphic. Building the File object
        // touches nothing on disk, so a tipoFile that is neither JPEG nor PNG simply returns
        // without writing and without an error.
        File file = new File(path);
        // JPEG and PNG are constants inherited from GraficosAgilIF. width and height set the
        // rendered image size in pixels and do not depend on anything chosen when the chart was
        // built.
        if (tipoFile == JPEG) {
           ChartUtilities.saveChartAsJPEG(file, chart, width, height);
        } else if (tipoFile == PNG) {
            ChartUtilities.saveChartAsPNG(file, chart, width, height);
        }
    }

    /**
     * Escribe el gráfico en un "outputStream".
     * @param outputStream OutputStream.
     * @param tipoSalida int, tipo de salida: 1 JPEG, 2 PNG.
     * @param width int, anchura en píxeles.
     * @param height int, altura en píxeles.
     */
    public void writeStream(OutputStream outputStream, int tipoSalida, int width, int height)
                                                                      throws IOException {
        // Same dispatch as writeFile but onto a stream the caller supplies; this method does not
        // close outputStream, and any tipoSalida other than JPEG or PNG writes nothing and raises
        // no error.
        if (tipoSalida == JPEG) {
           ChartUtilities.writeChartAsJPEG(outputStream, chart, width, height);
        } else if (tipoSalida == PNG) {
            ChartUtilities.writeChartAsPNG(outputStream, chart, width, height);
        }
    }

    /**
     * Renders the current chart into a new image of the given pixel size, for callers that draw or
     * encode it themselves; like the write methods it needs a prior createGraphic call so that
     * chart is set.
     */
    public BufferedImage createBufferedImage(int width, int height) {
        return chart.createBufferedImage(width, height);
    }

    /**
     * Crea un gráfico, dados unos datos y un tipo de gráfico.
     * @param tipoChart int, tipo de gráfico.
     * @param parametrosGrafico ParametrosGrafico, datos para crear el gráfico.
     * @throws Exception si los datos no son coherentes.
     */
    public void createGraphic(int tipoChart, ParametrosGrafico parametrosGrafico)
                                                             throws Exception {

        // Tipo de gráfico creado
        tipoGrafico = tipoChart;
        // Comunes a todos los gráficos
        String titulo = (String) parametrosGrafico.getParametro(ParametrosGrafico.TITULO);
        // The legend, tooltip and URL flags are optional: a missing entry becomes false, so every
        // builder can call booleanValue() without a null check. A value stored under these keys
        // that is not a Boolean fails this cast with a ClassCastException. The title gets no
        // default and is passed through as found, null included.
        Boolean legend = (Boolean)
                           parametrosGrafico.getParametro(ParametrosGrafico.LEYENDA);
        if (legend == null) legend = new Boolean(false);
        Boolean toolTips =  (Boolean)
                           parametrosGrafico.getParametro(ParametrosGrafico.TOOLTIPS);
        if (toolTips == null) toolTips = new Boolean(false);
        Boolean urls =  (Boolean)
                           parametrosGrafico.getParametro(ParametrosGrafico.URLS);
        if (urls == null) urls = new Boolean(false);

        // Índices de parámetros: 1 categorías/valores X/fechas, 2 series, 3 valores Y,
        // 4 segundo conjunto de valores, 5 periodo, 10 y 11 etiquetas de los ejes
        if (tipoChart == PIE_CHART) {
           // Each branch pulls its arrays by key and casts them. A parameter stored with a
           // different array type fails at the cast with a ClassCastException, while a missing one
           // passes as null and only fails later, when the dataset helper reads its length inside
           // the builder's try block.
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           createGraphicPieChart(categorias, valores, titulo, legend, toolTips, urls);
        } else if (tipoChart == PIE_3D_CHART) {
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           createGraphicPieChart3D(categorias, valores,titulo, legend, toolTips, urls);
        } else if (tipoChart == VERTICAL_BAR_CHART) {
           // For category charts VALORES holds one value per series and category, laid out
           // series-major; createCategoryDataset rejects the call unless its length equals
           // categories times series, for example 6 values for 2 series and 3 categories.
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicVerticalBarChart(categorias, series, valores, xLabel, yLabel,
                                         titulo, legend, toolTips, urls);
        } else if (tipoChart == HORIZONTAL_BAR_CHART) {
           // The plain and 3D horizontal bar branches lead to the only bar builders that also set
           // nFilas, to the number of categories; the stacked horizontal branch does not touch it.
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicHorizontalBarChart(categorias, series, valores, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);
        } else if (tipoChart == VERTICAL_BAR_3D_CHART) {
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicVerticalBarChart3D(categorias, series, valores, xLabel, yLabel,
                                         titulo, legend, toolTips, urls);
        } else if (tipoChart == HORIZONTAL_BAR_3D_CHART) {
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicHorizontalBarChart3D(categorias, series, valores, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);
        } else if (tipoChart == STACKED_HORIZONTAL_BAR_CHART) {
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicStackedHorizontalBarChart(categorias, series, valores, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);
        } else if (tipoChart == STACKED_VERTICAL_BAR_CHART) {
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicStackedVerticalBarChart(categorias, series, valores, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);


        } else if (tipoChart == STACKED_VERTICAL_BAR_3D_CHART) {
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicStackedVerticalBarChart3D(categorias, series, valores, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);



        } else if (tipoChart == STACKED_AREA_CHART) {
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicStackedAreaChart(categorias, series, valores, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);
        } else if (tipoChart == GANTT_CHART) {
           // For Gantt charts CATEGORIAS carries the task names instead of plot categories, and
           // two parallel Date arrays give the start of each task in VALORES and its end in
           // VALORES_Z, both laid out series-major.
           Comparable[] tareas = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Date[] valoresInicio = (Date[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           // The end dates share the VALORES_Z key that the high-low and wind branches use for
           // their second value array.
           Date[] datesFin = (Date[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES_Z);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicGanttChart(tareas, series, valoresInicio, datesFin, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);
        } else if (tipoChart == LINE_CHART) {
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicLineChart(categorias, series, valores, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);
        } else if (tipoChart == AREA_CHART) {
           Comparable[] categorias = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valores = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicAreaChart(categorias, series, valores, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);
        } else if (tipoChart == XY_LINE_CHART) {
           // XY charts reuse the CATEGORIAS key for the numeric X values shared by every series,
           // and VALORES for the Y values of all series in a row, series-major.
           Number[] valoresX = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valoresY = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicLineXYChart(series, valoresX, valoresY, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);
        } else if (tipoChart == TIME_SERIES_CHART) {
           // Time-based charts read Date values from CATEGORIAS and also need PERIODO_TEMPORAL,
           // which convertirValores compares with the ParametrosGrafico period names to decide how
           // each date is bucketed into a time period.
           Date[] valoresX = (Date[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valoresY = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           // A missing period reaches convertirValores as null and fails on its first equals call,
           // which the builder's try block turns into a plain Exception.
           String tipoPeriodo = (String)
                              parametrosGrafico.getParametro(ParametrosGrafico.PERIODO_TEMPORAL);
           createGraphicTimeSeriesChart(series, valoresX, valoresY, xLabel, yLabel,
                                           titulo, legend, toolTips, urls, tipoPeriodo);
        } else if (tipoChart == SCATTER_PLOT) {
           Number[] valoresX = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Number[] valoresY = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicScatterPlot(series, valoresX, valoresY, xLabel, yLabel,
                                           titulo, legend, toolTips, urls);
        } else if (tipoChart == HIGH_LOW_CHART) {
           // High-low and candlestick charts take one series only: SERIES is cast to a single
           // String here instead of an array, and the five value arrays are primitive double[]
           // indexed in step with the dates.
           Date[] dates = (Date[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           String serie = (String)
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           // High values come from VALORES and low values from VALORES_Z, so the high-low branch
           // reuses the generic value keys and adds OPEN, CLOSE and VOLUMEN only for the remaining
           // arrays.
           double[] high = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           double[] low = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES_Z);
           double[] open = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.OPEN);
           double[] close = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CLOSE);
           double[] volumen = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VOLUMEN);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicHighLowChart(serie, dates, high, low, open, close, volumen,
                                     xLabel, yLabel, titulo, legend);
        } else if (tipoChart == CANDLESTICK_CHART) {
           // Reads exactly the same keys and types as the high-low branch; only the builder called
           // at the end differs.
           Date[] dates = (Date[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           String serie = (String)
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           double[] high = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           double[] low = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES_Z);
           double[] open = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.OPEN);
           double[] close = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CLOSE);
           double[] volumen = (double[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VOLUMEN);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicCandlestickChart(serie, dates, high, low, open, close, volumen,
                                     xLabel, yLabel, titulo, legend);
        } else if (tipoChart == VERTICAL_XY_BAR_CHART) {
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           // The vertical XY bar chart takes dates plus a period like the time series chart, so
           // its data goes through createTimeSeriesCollection as well.
           Date[] valoresX = (Date[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Number[] valoresY = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           String tipoPeriodo = (String)
                              parametrosGrafico.getParametro(ParametrosGrafico.PERIODO_TEMPORAL);
           createGraphicVerticalXYBarChart(series, valoresX, valoresY,
                                           xLabel, yLabel, titulo, legend, toolTips, urls, tipoPeriodo);
        } else if (tipoChart == AREA_XY_CHART) {
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           // Area XY reads numeric X values, like the XY line and scatter charts, and shares
           // createXYSeriesCollection with them.
           Number[] valoresX = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Number[] valoresY = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicAreaXYChart(series, valoresX, valoresY,
                                       xLabel, yLabel, titulo, legend, toolTips, urls);
        } else if(tipoChart == WIND_PLOT) {
           // Wind plots take plain String series names, an Object[] of X values and two Number
           // arrays, wind direction in VALORES and force in VALORES_Z. All three are read with the
           // same running index in createWindDataset, so direction and force must line up with the
           // X values position by position.
           String[] series = (String[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Object[] valoresX = (Object[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Number[] windDir = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           Number[] windForce = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES_Z);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           createGraphicWindPlot(series, valoresX, windDir, windForce,
                                       xLabel, yLabel, titulo, legend, toolTips, urls);
        } else if (tipoChart == XY_STEP_CHART) {
           // XY step charts also go through createTimeSeriesCollection, so their X values are
           // dates bucketed by the period read below, just like the time series and vertical XY
           // bar charts.
           Comparable[] series = (Comparable[])
                                   parametrosGrafico.getParametro(ParametrosGrafico.SERIES);
           Date[] valoresX = (Date[])
                             parametrosGrafico.getParametro(ParametrosGrafico.CATEGORIAS);
           Number[] valoresY = (Number[])
                             parametrosGrafico.getParametro(ParametrosGrafico.VALORES);
           String xLabel = (String)
                               parametrosGrafico.getParametro(ParametrosGrafico.X_LABEL);
           String yLabel = (String)
                                parametrosGrafico.getParametro(ParametrosGrafico.Y_LABEL);
           String tipoPeriodo = (String)
                              parametrosGrafico.getParametro(ParametrosGrafico.PERIODO_TEMPORAL);
           createGraphicXYStepChart(series, valoresX, valoresY,
                                       xLabel, yLabel, titulo, legend, toolTips, urls, tipoPeriodo);

        }
    }

    // Métodos privados para crear los gráficos
    private void createGraphicPieChart(Comparable[] categorias, Number[] valores,
                                       String titulo, Boolean legend,
                                       Boolean toolTips, Boolean urls)
                                       throws Exception {
      // Builders follow the same two steps: build a dataset from the flat arrays, then let
      // ChartFactory create the chart and store it in chart. Here, as in most builders, any
      // failure is rethrown as a plain Exception carrying only the original message, so callers
      // see one exception type whatever went wrong.
      try {

        // createPieDataset requires one value per category; a length mismatch throws before chart
        // is assigned, so the previous chart stays in place. Pie charts never set nColumnas or
        // nFilas.
        DefaultPieDataset data = createPieDataset(categorias, valores);
        chart = ChartFactory.createPieChart(titulo, data, legend.booleanValue(),
                                          toolTips.booleanValue(),
                                          urls.booleanValue());
      } catch(Exception exc) {
          throw new Exception(exc.getMessage());
      }
    }

    /**
     * Same inputs and pairing rule as the flat pie chart; only the ChartFactory call that draws
     * the pie differs.
     */
    private void createGraphicPieChart3D(Comparable[] categorias, Number[] valores,
                                       String titulo, Boolean legend,
                                       Boolean toolTips, Boolean urls)
                                       throws Exception {

      try {
        DefaultPieDataset data = createPieDataset(categorias, valores);
        chart = ChartFactory.createPie3DChart(titulo, data, legend.booleanValue(),
                                          toolTips.booleanValue(),
                                          urls.booleanValue());
      } catch(Exception exc) {
          throw new Exception(exc.getMessage());
      }
    }

    /**
     * Bar, area, line and stacked category charts all share createCategoryDataset, which also sets
     * nColumnas to the number of categories once the dataset is complete.
     */
    private void createGraphicVerticalBarChart(Comparable[] categorias, Comparable[] series,
                                               Number[] valores,
                                               String xLabel, String yLabel,
                                               String titulo, Boolean legend,
                                               Boolean toolTips, Boolean urls)
                                               throws Exception {
      try {
        DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
        chart = ChartFactory.createVerticalBarChart(titulo, xLabel, yLabel, data,
                                                     legend.booleanValue(),
                                                     toolTips.booleanValue(),
                                                     urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
    }

    private void createGraphicHorizontalBarChart(Comparable[] categorias, Comparable[] series,
                                                 Number[] valores,
                                                 String xLabel, String yLabel,
                                                 String titulo, Boolean legend,
                                                 Boolean toolTips, Boolean urls)
                                                 throws Exception {
      try {
        DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
        chart = ChartFactory.createHorizontalBarChart(titulo, xLabel, yLabel, data,
                                                     legend.booleanValue(),
                                                     toolTips.booleanValue(),
                                                     urls.booleanValue());
        // Assigned only after the chart has been built, so a failure in either earlier step leaves
        // nFilas unchanged; the vertical variants never touch it.
        nFilas = categorias.length;
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
    }

    /**
     * Same dataset and failure handling as the flat vertical bar chart; nFilas is left unchanged
     * here.
     */
    private void createGraphicVerticalBarChart3D(Comparable[] categorias, Comparable[] series,
                                               Number[] valores,
                                               String xLabel, String yLabel,
                                               String titulo, Boolean legend,
                                               Boolean toolTips, Boolean urls)
                                               throws Exception {
      try {
        DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
        chart = ChartFactory.createVerticalBarChart3D(titulo, xLabel, yLabel, data,
                                                     legend.booleanValue(),
                                                     toolTips.booleanValue(),
                                                     urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
    }

    private void createGraphicHorizontalBarChart3D(Comparable[] categorias, Comparable[] series,
                                                 Number[] valores,
                                                 String xLabel, String yLabel,
                                                 String titulo, Boolean legend,
                                                 Boolean toolTips, Boolean urls)
                                                 throws Exception {
      try {
        DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
        chart = ChartFactory.createHorizontalBarChart3D(titulo, xLabel, yLabel, data,
                                                     legend.booleanValue(),
                                                     toolTips.booleanValue(),
                                                     urls.booleanValue());
        // As in the flat horizontal chart, rows are the categories: with categories {x, y, z}
        // nFilas becomes 3 no matter how many series there are.
        nFilas = categorias.length;
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
    }


    /**
     * Builds the same category dataset as the unstacked charts; stacking is left to the chart
     * ChartFactory returns, and nFilas is not set, unlike the unstacked horizontal variants.
     */
    private void createGraphicStackedHorizontalBarChart(Comparable[] categorias, Comparable[] series,
                                                 Number[] valores,
                                                 String xLabel, String yLabel,
                                                 String titulo, Boolean legend,
                                                 Boolean toolTips, Boolean urls)
                                                 throws Exception {
      try {
        DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
        chart = ChartFactory.createStackedHorizontalBarChart(titulo, xLabel, yLabel, data,
                                                     legend.booleanValue(),
                                                     toolTips.booleanValue(),
                                                     urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
    }

    /**
     * Same dataset and exception wrapping as the other category charts; only the ChartFactory call
     * differs.
     */
    private void createGraphicStackedVerticalBarChart(Comparable[] categorias, Comparable[] series,
                                                 Number[] valores,
                                                 String xLabel, String yLabel,
                                                 String titulo, Boolean legend,
                                                 Boolean toolTips, Boolean urls)
                                                 throws Exception {
      try {
        DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
        chart = ChartFactory.createStackedVerticalBarChart(titulo, xLabel, yLabel, data,
                                                     legend.booleanValue(),
                                                     toolTips.booleanValue(),
                                                     urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
    }

    /**
     * Same dataset and exception wrapping as the flat stacked vertical chart, drawn in 3D.
     */
    private void createGraphicStackedVerticalBarChart3D(Comparable[] categorias, Comparable[] series,
                                                 Number[] valores,
                                                 String xLabel, String yLabel,
                                                 String titulo, Boolean legend,
                                                 Boolean toolTips, Boolean urls)
                                                 throws Exception {
      try {
        DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
        chart = ChartFactory.createStackedVerticalBarChart3D(titulo, xLabel, yLabel, data,
                                                     legend.booleanValue(),
                                                     toolTips.booleanValue(),
                                                     urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
    }

    /**
     * Same category dataset as the other category charts, passed to the stacked area chart factory
     * call.
     */
    private void createGraphicStackedAreaChart(Comparable[] categorias, Comparable[] series,
                                                 Number[] valores,
                                                 String xLabel, String yLabel,
                                                 String titulo, Boolean legend,
                                                 Boolean toolTips, Boolean urls)
                                                 throws Exception {
      try {
        DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
        chart = ChartFactory.createStackedAreaChart(titulo, xLabel, yLabel, data,
                                                     legend.booleanValue(),
                                                     toolTips.booleanValue(),
                                                     urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
    }

  /**
   * Unlike most builders this one has no try block, so any exception from createGanttDataset or
   * ChartFactory reaches the caller with its own type and stack instead of being wrapped.
   */
  private void createGraphicGanttChart(Comparable[] tareas, Comparable[] series,
                                       Date[] valoresInicio, Date[] valoresFin,
                                       String xLabel, String yLabel,
                                       String titulo, Boolean legend,
                                       Boolean toolTips, Boolean urls)
                                                 throws Exception {

    // The arguments are passed in a different order than this method received them:
    // createGanttDataset takes series first and tasks last. It also writes both nColumnas and
    // nFilas.
    IntervalCategoryDataset data = createGanttDataset(series, valoresInicio, valoresFin, tareas);
    chart = ChartFactory.createGanttChart(titulo, xLabel, yLabel, data, legend.booleanValue(),
                                          toolTips.booleanValue(),urls.booleanValue());
  }

  /**
   * Also without a try block: a length mismatch surfaces as the plain Exception thrown by
   * createCategoryDataset itself, and other failures keep their original type.
   */
  private void createGraphicLineChart(Comparable[] categorias, Comparable[] series, Number[] valores,
                                      String xLabel, String yLabel, String titulo, Boolean legend,
                                      Boolean toolTips, Boolean urls)
                                                 throws Exception {

    DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
    chart = ChartFactory.createLineChart(titulo, xLabel, yLabel, data,  legend.booleanValue(),
                                         toolTips.booleanValue(), urls.booleanValue());
  }

  /**
   * Same category dataset as the bar charts, with the usual wrapping of failures into a plain
   * Exception.
   */
  private void createGraphicAreaChart(Comparable[] categorias, Comparable[] series, Number[] valores,
                                       String xLabel, String yLabel,
                                       String titulo, Boolean legend,
                                       Boolean toolTips, Boolean urls)
                                                 throws Exception {
      try {
        DefaultCategoryDataset data = createCategoryDataset(categorias, series, valores);
        chart = ChartFactory.createAreaChart(titulo, xLabel, yLabel, data,  legend.booleanValue(),
                                         toolTips.booleanValue(), urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
  }

  /**
   * XY line charts share createXYSeriesCollection with scatter and area XY charts; this builder
   * alone adjusts the axis after the chart is created.
   */
  private void createGraphicLineXYChart(Comparable[] series, Number[] valoresX, Number[] valoresY,
                                        String xLabel, String yLabel,
                                        String titulo, Boolean legend,
                                        Boolean toolTips, Boolean urls)
                                                 throws Exception {
      try {
          XYDataset data = createXYSeriesCollection(series, valoresX, valoresY);
          chart = ChartFactory.createLineXYChart(titulo, xLabel, yLabel, data,  legend.booleanValue(),
                                         toolTips.booleanValue(), urls.booleanValue());


         // Relies on the chart from createLineXYChart having an XYPlot whose domain axis is a
         // NumberAxis; a different plot or axis type would make a cast throw, and the catch below
         // would turn that into a plain Exception.
         XYPlot xyPlot = chart.getXYPlot();
         NumberAxis xAxis = (NumberAxis) xyPlot.getDomainAxis();
         // marcas enteras en el eje X
         xAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
  }

  /**
   * Time series builder: dates and period go to createTimeSeriesCollection and the result to the
   * time series factory call.
   */
  private void createGraphicTimeSeriesChart(Comparable[] series,
                                            Date[] valoresX, Number[] valoresY,
                                            String xLabel, String yLabel,
                                            String titulo, Boolean legend,
                                            Boolean toolTips, Boolean urls,
                                            String periodo)
                                            throws Exception {
      try {
          // Dates are converted to periods of the requested kind before the series are built, so
          // the chart's X resolution comes from periodo rather than from the precision of the
          // dates themselves.
          XYDataset data = createTimeSeriesCollection(series, valoresX, valoresY, periodo);
          chart = ChartFactory.createTimeSeriesChart(titulo, xLabel, yLabel,
                                                     data,  legend.booleanValue(),
                                                     toolTips.booleanValue(),
                                                     urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
  }

 /**
  * Uses the same XY dataset as the XY line chart but leaves the default tick units on the X axis.
  */
 private void createGraphicScatterPlot(Comparable[] series, Number[] valoresX, Number[] valoresY,
                                  String xLabel, String yLabel,
                                  String titulo, Boolean legend,
                                  Boolean toolTips, Boolean urls)
                                                 throws Exception {
      try {
          XYDataset data = createXYSeriesCollection(series, valoresX, valoresY);
          chart = ChartFactory.createScatterPlot(titulo, xLabel, yLabel, data,  legend.booleanValue(),
                                         toolTips.booleanValue(), urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
  }

  /**
   * No try block and no throws clause: the dataset helper and the factory call here throw only
   * unchecked exceptions, which reach createGraphic unchanged.
   */
  private void createGraphicHighLowChart(String serie, Date[] dates,
                                  double[] high, double[] low, double[] open,
                                  double[] close, double[] volumen,
                                  String xLabel, String yLabel, String titulo,
                                  Boolean legend) {
      // Tooltip and URL flags are not part of this builder's inputs; only the legend flag reaches
      // the factory call.
      HighLowDataset data = createHighLowDataset(serie, dates, high, low, open, close, volumen);
      chart = ChartFactory.createHighLowChart(titulo, xLabel, yLabel, data, legend.booleanValue());
      }

  /**
   * Same dataset and same unchecked-only failure path as the high-low chart; only the ChartFactory
   * call differs.
   */
  private void createGraphicCandlestickChart(String serie, Date[] dates,
                                  double[] high, double[] low, double[] open,
                                  double[] close, double[] volumen,
                                  String xLabel, String yLabel, String titulo,
                                  Boolean legend) {
      HighLowDataset data = createHighLowDataset(serie, dates, high, low, open, close, volumen);
      chart = ChartFactory.createCandlestickChart(titulo, xLabel, yLabel, data, legend.booleanValue());
  }

  private void createGraphicVerticalXYBarChart(Comparable[] series, Date[] valoresX, Number[] valoresY,
                                  String xLabel, String yLabel,
                                  String titulo, Boolean legend,
                                  Boolean toolTips, Boolean urls,
                                  String periodo)
                                  throws Exception {
      try {
          // Keeps the concrete TimeSeriesCollection type returned by createTimeSeriesCollection
          // and passes it to the vertical XY bar factory call; nColumnas becomes the number of
          // dates.
          TimeSeriesCollection data = createTimeSeriesCollection(series, valoresX, valoresY, periodo);
          chart = ChartFactory.createVerticalXYBarChart(titulo, xLabel, yLabel,
                                                        data,  legend.booleanValue(),
                                                        toolTips.booleanValue(),
                                                        urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
  }

  /**
   * Area XY builder over the shared XY dataset, with the usual wrapping of failures into a plain
   * Exception.
   */
  private void createGraphicAreaXYChart(Comparable[] series, Number[] valoresX,
                                    Number[] valoresY,
                                    String xLabel, String yLabel,
                                    String titulo, Boolean legend,
                                    Boolean toolTips, Boolean urls)
                                    throws Exception {
      try {
          XYDataset data = createXYSeriesCollection(series, valoresX, valoresY);
          chart = ChartFactory.createAreaXYChart(titulo, xLabel, yLabel,
                                                 data,  legend.booleanValue(),
                                                 toolTips.booleanValue(),
                                                 urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
  }


  private void createGraphicXYStepChart(Comparable[] series, Date[] valoresX,
                                    Number[] valoresY,
                                    String xLabel, String yLabel,
                                    String titulo, Boolean legend,
                                    Boolean toolTips, Boolean urls,
                                    String tipoPeriodo)
                                    throws Exception {
      try {
          // Same time-period conversion as the time series chart, so the step positions follow the
          // chosen period, not the raw dates.
          XYDataset data = createTimeSeriesCollection(series, valoresX, valoresY, tipoPeriodo);

          chart = ChartFactory.createXYStepChart(titulo, xLabel, yLabel,
                                                 data,  legend.booleanValue(),
                                                 toolTips.booleanValue(),
                                                 urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
  }


  private void createGraphicWindPlot(String[] series, Object[] valoresX,
                                     Number[] windDir, Number[] windForce,
                                     String xLabel, String yLabel,
                                     String titulo, Boolean legend,
                                     Boolean toolTips, Boolean urls)
                                    throws Exception {
      try {
          // createWindDataset throws no checked exception, so the try here only turns runtime
          // failures, such as zero series or value arrays shorter than expected, into a plain
          // Exception.
          WindDataset data = createWindDataset(series, valoresX, windDir, windForce);
          chart = ChartFactory.createWindPlot(titulo, xLabel, yLabel,
                                                 data,  legend.booleanValue(),
                                                 toolTips.booleanValue(),
                                                 urls.booleanValue());
      } catch(Exception exc) {
        throw new Exception(exc.getMessage());
      }
  }

  // Métodos privados para crear los Dataset para los gráficos
  private DefaultCategoryDataset createCategoryDataset(Comparable[] categorias,
                                         Comparable[] series, Number[] valores)
                                throws Exception{
    // Fills a category dataset from a flat value array in series-major order: the value for series
    // i and category j sits at index i * categorias.length + j. Null arrays fail here on the
    // length reads.
    int nCategorias = categorias.length;
    int nSeries = series.length;
    int nValores = valores.length;
    DefaultCategoryDataset data = new DefaultCategoryDataset();
    // The only check is the total count: with 2 series and 3 categories exactly 6 values are
    // accepted, and 5 or 7 make the method throw the message below.
    if (nValores == nCategorias*nSeries) {
      // k walks valores once, in step with the nested loops, so it always equals i * nCategorias +
      // j; with series {A, B} and categories {x, y, z}, valores[4] becomes the value of B at y.
      int k = 0;
      for (int i = 0; i != nSeries; i++) {
        Comparable serie = series[i];
        for (int j = 0; j != nCategorias; j++) {
          Comparable categoria = categorias[j];
          // el valor a añadir es el que equivale a su posición
          data.addValue(valores[k], serie, categoria);
          k++;
        }
      }
      // Recorded only after every value has been added, so a rejected call leaves nColumnas as it
      // was.
      nColumnas = nCategorias;
      return data;
    } else {
      throw new Exception("createCategoryDataset: número de valores no " +
                                  "concordante con el número de categorías y series");
    }

  }

  /**
   * Pairs keys and values by index, keys[i] getting values[i]; equal lengths are the only
   * requirement, and two empty arrays give an empty dataset.
   */
  private DefaultPieDataset createPieDataset(Comparable[] keys, Number[] values)
                                        throws Exception{
    int nCategorias = keys.length;
    int nValores = values.length;
    DefaultPieDataset data = new DefaultPieDataset();
    if (nCategorias == nValores) {
      for (int i = 0; i != nCategorias; i++) {
        // el valor a añadir es el que equivale a su posición
        data.setValue(keys[i], values[i]);
      }
      return data;
    } else {
      throw new Exception("createPieDataset: número de categorías distinto " +
                                                              "del número de valores");
    }
  }

  /**
   * Builds one TaskSeries per series name, each holding every task with the period from
   * valInicio[k] to valFin[k], where k = i * tareas.length + j, and collects them in one
   * TaskSeriesCollection.
   */
  private IntervalCategoryDataset createGanttDataset(Comparable[] series, Date[] valInicio, Date[] valFin,
                               Comparable[] tareas) throws Exception {

  int nVal = valInicio.length;
  int nTareas = tareas.length;
  int nSeries = series.length;
  TaskSeriesCollection data = new TaskSeriesCollection();
    // Start and end arrays must match in length and cover every task of every series: 2 series and
    // 3 tasks need exactly 6 starts and 6 ends, otherwise the method throws before touching either
    // counter.
    if (nVal == valFin.length && nVal == nTareas*nSeries) {
      int k = 0;
      for (int i = 0; i != nSeries; i++) {
        // Series and task names are stored through toString(), so any Comparable is accepted but
        // ends up as text; a null name fails here.
        TaskSeries serie = new TaskSeries(series[i].toString());
        for (int j = 0; j != nTareas; j++) {
        // el valor a añadir es el que equivale a su posición
        serie.add(new Task(tareas[j].toString(), new SimpleTimePeriod(valInicio[k], valFin[k])));
        k++;
      }
      data.add(serie);
      }
      // Each start date stands for two columns, start and end: 2 series of 3 tasks give 6 start
      // dates and nColumnas 12.
      nColumnas = 2*nVal;
      // One row per task, independent of the number of series: 3 tasks give nFilas 3.
      nFilas = nTareas;
      return data;
    } else {
      throw new Exception("createGanttDataset: número de valores no concordante.");
    }
  }

  /**
   * Every series reuses the same X array; only the Y values differ, read series-major from
   * valoresY.
   */
  private XYDataset createXYSeriesCollection(Comparable[] series,
                                        Number[] valoresX, Number[] valoresY)
                                throws Exception{
    int nValoresX = valoresX.length;
    int nValoresY = valoresY.length;
    int nSeries = series.length;
    XYSeriesCollection data = new XYSeriesCollection();
    // With 4 X values and 2 series exactly 8 Y values are required; series 0 takes valoresY[0..3]
    // and series 1 takes valoresY[4..7], both against valoresX[0..3].
    if (nValoresY == nValoresX*nSeries) {
      int k = 0;
      for (int i = 0; i != nSeries; i++) {
        // Series keys are taken as text through toString(), so a null series name fails here and
        // is wrapped by the calling builder.
        XYSeries serie = new XYSeries(series[i].toString());
        for (int j = 0; j != nValoresX; j++) {
          // el valor a añadir es el que equivale a su posición
          serie.add(valoresX[j],valoresY[k]);
          k++;
        }
         data.addSeries(serie);
      }
      // Set to the X count per series, not the total number of points: 4 X values over 2 series
      // give 4.
      nColumnas = nValoresX;
      return data;
    } else {
      throw new Exception("createXYSeriesCollection: número de valores no " +
                                  "concordante con el número de categorías y series");
    }

  }

  /**
   * Like the XY helper, but the shared X values are dates that are first turned into time periods;
   * Y values are read series-major against them.
   */
  private TimeSeriesCollection createTimeSeriesCollection(Comparable[] series,
                                                          Date[] valoresX, Number[] valoresY,
                                                          String periodo)
                                throws Exception {
    int nValoresX = valoresX.length;
    int nValoresY = valoresY.length;
    int nSeries = series.length;
    // Conversion runs before the length check, so a null period fails here, ahead of any count
    // mismatch.
    RegularTimePeriod[] valX = convertirValores(valoresX, periodo);
    TimeSeriesCollection data = new TimeSeriesCollection();
    if (nValoresY == nValoresX*nSeries) {
      int k = 0;
      for (int i = 0; i != nSeries; i++) {
        // The class of the first converted period is used as the period type of the whole series,
        // so at least one date is needed whenever there is a series. Every date goes through the
        // same conversion, so all share that class, and two dates falling in the same period
        // become equal period values.
        TimeSeries serie = new TimeSeries(series[i].toString(), valX[0].getClass());
        for (int j = 0; j != nValoresX; j++) {
          // el valor a añadir es el que equivale a su posición
          serie.add(valX[j],valoresY[k]);
          k++;
        }
         data.addSeries(serie);
      }
      // X count per series, as in the XY helper: 12 dates over 3 series give 12, not 36.
      nColumnas = nValoresX;
      return data;
    } else {
      throw new Exception("createTimeSeriesCollection: número de valores no " +
                                  "concordante con el número de categorías y series");
    }
  }

  // Convierte las fechas a sus correspondientes valores de un periodo dado
  private RegularTimePeriod[] convertirValores(Date[] valoresX, String periodo) {
    // Picks one RegularTimePeriod subclass by comparing periodo with the ParametrosGrafico names
    // in turn, then converts every date with that class's Date constructor; the result keeps one
    // entry per date in the input order.
    int n = valoresX.length;
    RegularTimePeriod[] result = new RegularTimePeriod[n];

    // Datos con día
    if (periodo.equals(ParametrosGrafico.DAY)) {
      for (int i = 0; i!= n; i++) {
        // Each date is truncated to its calendar day, so two dates on the same day yield equal
        // periods.
        result[i] = new Day(valoresX[i]);
      }
      return result;
    } else if (periodo.equals(ParametrosGrafico.FIXED_MILLISECOND)) {
      for (int i = 0; i!= n; i++) {
        // FixedMillisecond keeps the exact instant of each date, so no two distinct dates are
        // merged.
        result[i] = new FixedMillisecond(valoresX[i]);
      }
      return result;
    } else if (periodo.equals(ParametrosGrafico.HOUR)) {
      for (int i = 0; i!= n; i++) {
        result[i] = new Hour(valoresX[i]);
      }
      return result;
    } else if (periodo.equals(ParametrosGrafico.MILLISECOND)) {
      for (int i = 0; i!= n; i++) {
        result[i] = new Millisecond(valoresX[i]);
      }
      return result;
    } else if (periodo.equals(ParametrosGrafico.MINUTE)) {
      for (int i = 0; i!= n; i++) {
        result[i] = new Minute(valoresX[i]);
      }
      return result;
    } else if (periodo.equals(ParametrosGrafico.MONTH)) {
      for (int i = 0; i!= n; i++) {
        // Dates anywhere in the same month give equal periods, so a month bucket can hold several
        // input dates.
        result[i] = new Month(valoresX[i]);
      }
      return result;
    } else if (periodo.equals(ParametrosGrafico.QUARTER)) {
      for (int i = 0; i!= n; i++) {
        result[i] = new Quarter(valoresX[i]);
      }
      return result;
    } else if (periodo.equals(ParametrosGrafico.SECOND)) {
      for (int i = 0; i!= n; i++) {
        result[i] = new Second(valoresX[i]);
      }
      return result;
    } else if (periodo.equals(ParametrosGrafico.WEEK)) {
      for (int i = 0; i!= n; i++) {
        result[i] = new Week(valoresX[i]);
      }
      return result;
    } else if (periodo.equals(ParametrosGrafico.YEAR)) {
      for (int i = 0; i!= n; i++) {
        result[i] = new Year(valoresX[i]);
      }
      return result;
    }
    return result;
  }

  /**
   * Hands the six arrays straight to DefaultHighLowDataset as one series; no lengths are compared
   * here, so matching the value arrays to the dates is left to the caller.
   */
  private DefaultHighLowDataset createHighLowDataset(String serie,
                                              Date[] dates, double[] high, double[] low,
                                              double[] open, double[] close, double[] volumen) {

      DefaultHighLowDataset data = new DefaultHighLowDataset(serie, dates, high, low, open,
                                                             close, volumen);
      // One column per date, taken from the dates array alone.
      nColumnas = dates.length;
      return data;

  }

  /**
   * Regroups the flat, series-major arrays into the [series][item][X, direction, force] layout
   * that DefaultWindDataset takes.
   */
  private DefaultWindDataset createWindDataset(String[] series, Object[] valoresX,
                                          Number[] windDir, Number[] windForce) {
       int nSeries = series.length;
       // Items per series come from integer division: 7 X values over 2 series give 3 items each
       // and the seventh value is not read, while zero series raise an ArithmeticException.
       int nItem = valoresX.length/nSeries;
       // por cada serie y elemento: valor X, dirección y fuerza del viento
       Object[][][] d = new Object[nSeries][nItem][3];
       // k indexes the three flat arrays together and advances once per item, on the force read,
       // so item j of series i uses position i * nItem + j in each of them.
       int k = 0;
       for (int i = 0; i != nSeries; i++) {
           for ( int j = 0; j != nItem; j++) {
              d[i][j][0] = valoresX[k];
              d[i][j][1] = windDir[k];
              d[i][j][2] = windForce[k++];
           }
       }
       // Series names are passed as the String array received; each name labels one block of nItem
       // items in d.
       DefaultWindDataset data = new DefaultWindDataset(series, d);
       // Items per series, not the total: 7 X values over 2 series give 3.
       nColumnas = nItem;
       return data;
  }

}
