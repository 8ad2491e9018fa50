/*
 * Stand-in for ER Mapper's ECW SDK JNCSFile (com.ermapper.ecw; a native, proprietary codec that no
 * registry serves). This plain version opens an ordinary image that javax.imageio reads (PNG,
 * JPEG, GIF, BMP) together with its world file, and serves the same members: the georeferencing
 * fields, setView over a world window and readLineRGBA row by row. A real .ecw file is refused
 * with an IOException.
 */
package com.ermapper.ecw;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.imageio.ImageIO;

public class JNCSFile {

    public int numBands;
    public int width;
    public int height;
    /** World position of the outer top-left corner of the top-left cell. */
    public double originX;
    public double originY;
    /** Cell size; cellIncrementY is negative for a north-up image. */
    public double cellIncrementX;
    public double cellIncrementY;
    public double compressionRate;
    public String datum;
    public String projection;

    private static final int BLANCO = 0xFFFFFFFF;

    private BufferedImage image;
    private int[] columnas;
    private int[] filas;
    private int siguienteFila;

    /**
     * progressive is ignored and the whole image is decoded at once, while the ECW SDK, given
     * true, delivers the view progressively through update callbacks.
     */
    public JNCSFile(String path, boolean progressive) throws IOException {
        File file = new File(path);
        try {
            image = ImageIO.read(file);
        } catch (IOException e) {
            throw new IOException("Cannot read " + path + ": " + e.getMessage());
        }
        if (image == null) {
            throw new IOException("Not an image this stand-in can read (a real ECW needs the native codec): " + path);
        }
        double[] world = readWorldFile(file);
        width = image.getWidth();
        height = image.getHeight();
        numBands = image.getRaster().getNumBands();
        cellIncrementX = world[0];
        cellIncrementY = world[3];
        // A world file gives the centre of the top-left cell
        originX = world[4] - cellIncrementX / 2;
        originY = world[5] - cellIncrementY / 2;
        // compressionRate, datum and projection get fixed values here, where the ECW SDK reads
        // them from the file.
        compressionRate = 1;
        datum = "RAW";
        projection = "RAW";
    }

    /**
     * Chooses the world window (top-left and bottom-right corners) and the size in cells of the
     * view that the next readLineRGBA calls deliver. Parts of the window outside the image come out
     * white.
     */
    public void setView(int nBands, int[] bandList, double tlx, double tly, double brx, double bry,
            int w, int h) throws IOException {
        if (image == null) {
            throw new IOException("File closed");
        }
        if (nBands < 1 || nBands > numBands || bandList.length < nBands || w <= 0 || h <= 0) {
            throw new IOException("Bad view: " + nBands + " bands, " + w + "x" + h);
        }
        // bandList is checked only for its length and the band numbers in it are ignored, so every
        // cell comes from the image's RGB, whereas the SDK reads the bands listed.
        columnas = new int[w];
        for (int i = 0; i < w; i++) {
            double x = tlx + (i + 0.5) * (brx - tlx) / w;
            columnas[i] = (int) Math.floor((x - originX) / cellIncrementX);
        }
        filas = new int[h];
        for (int j = 0; j < h; j++) {
            double y = tly + (j + 0.5) * (bry - tly) / h;
            filas[j] = (int) Math.floor((y - originY) / cellIncrementY);
        }
        siguienteFila = 0;
    }

    /** Fills the next row of the view, top to bottom, as packed ARGB. */
    public void readLineRGBA(int[] rgba) throws IOException {
        if (image == null || filas == null) {
            throw new IOException("No view set");
        }
        if (siguienteFila >= filas.length) {
            throw new IOException("Read past the last line of the view");
        }
        int fila = filas[siguienteFila++];
        for (int i = 0; i < columnas.length && i < rgba.length; i++) {
            int columna = columnas[i];
            if (fila < 0 || fila >= height || columna < 0 || columna >= width) {
                rgba[i] = BLANCO;
            } else {
                rgba[i] = image.getRGB(columna, fila) | 0xFF000000;
            }
        }
    }

    /**
     * freeCache is ignored here; the ECW SDK uses it to decide whether to free its cache.
     */
    public void close(boolean freeCache) {
        image = null;
        filas = null;
        columnas = null;
    }

    /**
     * The world file beside the image: name.<first and last letter of the extension>w (for
     * example .pgw, .jgw), name.<extension>w or name.wld; six lines A, D, B, E, C, F.
     */
    private static double[] readWorldFile(File file) throws IOException {
        String path = file.getPath();
        int dot = path.lastIndexOf('.');
        String base = dot < 0 ? path : path.substring(0, dot);
        String ext = dot < 0 ? "" : path.substring(dot + 1);
        String[] candidates = ext.length() >= 2
                ? new String[] {base + "." + ext.charAt(0) + ext.charAt(ext.length() - 1) + "w", path + "w", base + ".wld"}
                : new String[] {path + "w", base + ".wld"};
        for (String candidate : candidates) {
            File world = new File(candidate);
            if (!world.isFile()) {
                continue;
            }
            double[] values = new double[6];
            try (BufferedReader reader = new BufferedReader(new FileReader(world))) {
                for (int i = 0; i < 6; i++) {
                    String line = reader.readLine();
                    if (line == null) {
                        throw new IOException("Short world file " + candidate);
                    }
                    values[i] = Double.parseDouble(line.trim());
                }
            } catch (IOException | NumberFormatException e) {
                throw new IOException("Bad world file " + candidate + ": " + e.getMessage());
            }
            // Rotation terms (lines 2 and 3) are not supported
            if (values[1] != 0 || values[2] != 0) {
                throw new IOException("Rotated world files are not supported: " + candidate);
            }
            return values;
        }
        throw new IOException("No world file for " + path);
    }
}
