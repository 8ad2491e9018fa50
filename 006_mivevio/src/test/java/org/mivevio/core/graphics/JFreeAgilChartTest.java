/*
 * Builds each kind of chart JFreeAgilChart supports from a ParametrosGrafico and checks the image
 * it produces: the format and size as decoded by ImageIO from a file or a stream, or the size of a
 * BufferedImage. The chart helper always sets a title and a legend, then adds numbered parameters.
 * The last test shows that createGraphic with an unknown type records the type but leaves the
 * previous chart in place for later writes.
 */
package org.mivevio.core.graphics;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JFreeAgilChartTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private static final Comparable[] SERIES = {"s1", "s2"};
  /**
   * Six values fill two series over three x positions.
   */
  private static final Number[] SIX = {1, 2, 3, 4, 5, 6};
  // Nov 2004, Dec 2004, Jan 2005: three different months
  private static final Date[] DATES = {new Date(1100000000000L), new Date(1103500000000L),
                                       new Date(1107000000000L)};

  /**
   * The varargs alternate an Integer key and its value; a key that is not an Integer fails on the
   * cast.
   */
  private static JFreeAgilChart chart(int tipo, Object... slotsAndValues) throws Exception {
    ParametrosGrafico p = new ParametrosGrafico();
    p.addParametro(ParametrosGrafico.TITULO, "t" + tipo);
    p.addParametro(ParametrosGrafico.LEYENDA, Boolean.TRUE);
    for (int i = 0; i < slotsAndValues.length; i += 2) {
      p.addParametro((Integer) slotsAndValues[i], slotsAndValues[i + 1]);
    }
    JFreeAgilChart c = new JFreeAgilChart();
    c.createGraphic(tipo, p);
    return c;
  }

  /**
   * Every call writes to the same file name, so each call overwrites the last.
   */
  private byte[] file(JFreeAgilChart c, int tipo, int w, int h) throws Exception {
    File f = new File(tmp.getRoot(), "chart");
    c.writeFile(f.getPath(), tipo, w, h);
    return Files.readAllBytes(f.toPath());
  }

  private static byte[] stream(JFreeAgilChart c, int tipo, int w, int h) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    c.writeStream(out, tipo, w, h);
    return out.toByteArray();
  }

  /**
   * The format is taken from the image content, not from a file name. next() throws if no ImageIO
   * reader recognizes the bytes.
   */
  private static void assertImage(byte[] bytes, String format, int w, int h) throws Exception {
    ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes));
    ImageReader reader = ImageIO.getImageReaders(in).next();
    reader.setInput(in);
    assertEquals(format, reader.getFormatName().toLowerCase());
    assertEquals(w, reader.getWidth(0));
    assertEquals(h, reader.getHeight(0));
  }

  @Test
  public void categoryChartToPngFile() throws Exception {
    JFreeAgilChart c = chart(GraficosAgilIF.VERTICAL_BAR_CHART, 1, new Comparable[] {"A", "B", "C"},
                             2, SERIES, 3, SIX);
    assertImage(file(c, GraficosAgilIF.PNG, 320, 200), "png", 320, 200);
  }

  @Test
  public void xyChartToJpegStream() throws Exception {
    JFreeAgilChart c = chart(GraficosAgilIF.XY_LINE_CHART, 1, new Number[] {1, 2, 3},
                             2, SERIES, 3, SIX);
    assertImage(stream(c, GraficosAgilIF.JPEG, 300, 210), "jpeg", 300, 210);
  }

  @Test
  public void timeSeriesChartToJpegFile() throws Exception {
    // The three dates fall in different months, so each value gets its own month with the MONTH
    // parameter.
    JFreeAgilChart c = chart(GraficosAgilIF.TIME_SERIES_CHART, 1, DATES, 2, SERIES, 3, SIX,
                             5, ParametrosGrafico.MONTH);
    assertImage(file(c, GraficosAgilIF.JPEG, 400, 250), "jpeg", 400, 250);
  }

  @Test
  public void pieChartToPngStream() throws Exception {
    JFreeAgilChart c = chart(GraficosAgilIF.PIE_CHART, 1, new Comparable[] {"A", "B"},
                             3, new Number[] {30, 70});
    assertImage(stream(c, GraficosAgilIF.PNG, 250, 250), "png", 250, 250);
  }

  @Test
  public void highLowChartToBufferedImage() throws Exception {
    JFreeAgilChart c = chart(GraficosAgilIF.CANDLESTICK_CHART, 1, DATES, 2, "s",
                             3, new double[] {5, 6, 7}, 4, new double[] {1, 2, 3},
                             12, new double[] {2, 3, 4}, 13, new double[] {4, 5, 6},
                             14, new double[] {10, 20, 30});
    // Checks only the image size, without going through a file or stream.
    BufferedImage image = c.createBufferedImage(180, 120);
    assertEquals(180, image.getWidth());
    assertEquals(120, image.getHeight());
  }

  @Test
  public void ganttChartToPngFile() throws Exception {
    Date[] start = new Date[4];
    Date[] end = new Date[4];
    for (int i = 0; i < 4; i++) {
      // 86400000 ms is one day: each task starts a day after the one before and ends three days
      // after its own start.
      start[i] = new Date(DATES[0].getTime() + i * 86400000L);
      end[i] = new Date(start[i].getTime() + 3 * 86400000L);
    }
    JFreeAgilChart c = chart(GraficosAgilIF.GANTT_CHART, 1, new Comparable[] {"T1", "T2"},
                             2, SERIES, 3, start, 4, end);
    assertImage(file(c, GraficosAgilIF.PNG, 300, 200), "png", 300, 200);
  }

  @Test
  public void windPlotToJpegStream() throws Exception {
    // Four x values, one for each value in the two four-element arrays that follow.
    Object[] x = {DATES[0], DATES[1], DATES[0], DATES[1]};
    JFreeAgilChart c = chart(JFreeAgilChart.WIND_PLOT, 1, x,
                             2, new String[] {"w1", "w2"}, 3, new Number[] {1, 3, 5, 7},
                             4, new Number[] {2, 4, 6, 8});
    assertImage(stream(c, GraficosAgilIF.JPEG, 320, 240), "jpeg", 320, 240);
  }

  @Test
  public void unknownChartTypeBuildsNothingAndKeepsTheLastChart() throws Exception {
    JFreeAgilChart c = chart(GraficosAgilIF.PIE_CHART, 1, new Comparable[] {"A", "B"},
                             3, new Number[] {30, 70});
    byte[] before = stream(c, GraficosAgilIF.PNG, 100, 100);
    // WIND_PLOT + 1 is above every type the test uses.
    c.createGraphic(JFreeAgilChart.WIND_PLOT + 1, new ParametrosGrafico());
    assertEquals(JFreeAgilChart.WIND_PLOT + 1, c.getTipoGrafico());
    // The PNG written after the unknown type is byte for byte the one from before, so the pie
    // chart is still the one drawn.
    assertArrayEquals(before, stream(c, GraficosAgilIF.PNG, 100, 100));
  }
}
