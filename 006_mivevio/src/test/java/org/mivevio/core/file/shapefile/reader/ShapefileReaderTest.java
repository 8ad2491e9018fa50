/*
 * Builds small shapefile and dBase files byte by byte in a temporary folder and reads them with
 * the readers the data access code uses. The first test writes a .shp and .shx pair holding a
 * point record and a polygon record from ShapeFromPolygon, then finds each record through
 * deegree's IndexFile and reads it with ShapefileRandomAccess. The second test writes a .dbf with
 * five typed fields and checks the JUMP type and parsed value of each column.
 */
package org.mivevio.core.file.shapefile.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.io.WKTReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.GregorianCalendar;

import org.deegree_impl.io.shpapi.IndexFile;
import org.deegree_impl.io.shpapi.IndexRecord;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mivevio.core.file.shapefile.writer.ShapeFromPolygon;

public class ShapefileReaderTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /** A polygon with a hole written by ShapeFromPolygon as the second record, read as the dao reads it. */
    @Test
    public void poligonoEscritoSeLeeIgual() throws Exception {
        Geometry poligono = new WKTReader().read("POLYGON ((0 0, 10 0, 10 10, 0 10, 0 0), (2 2, 2 4, 4 4, 2 2))");
        // Point record content: shape type 1, then x and y as little-endian doubles, 4 + 8 + 8 =
        // 20 bytes.
        byte[] punto = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putDouble(5).putDouble(6).array();
        byte[][] contenidos = {punto, new ShapeFromPolygon().toShape(poligono)};

        // 100-byte header, an 8-byte header per record (2 × 8 = 16), then the two contents. The
        // .shp header bytes are left at zero.
        ByteBuffer shp = ByteBuffer.allocate(100 + 16 + punto.length + contenidos[1].length);
        // The .shx holds a 100-byte header plus one 8-byte entry per record.
        ByteBuffer shx = ByteBuffer.allocate(100 + 16);
        // The file code 9994 goes big-endian at 0, then the jump to 24, where the big-endian file
        // length goes.
        shx.putInt(9994).position(24);
        // The length is counted in 16-bit words: 116 / 2 = 58.
        shx.putInt(shx.capacity() / 2);
        shx.order(ByteOrder.LITTLE_ENDIAN).position(36);
        // The bounding box goes at 36 in little-endian as xmin 0, ymin 0, xmax 10, ymax 10, which
        // getFileMBR later reports as east 10. The buffer then returns to big-endian for the index
        // entries at 100.
        shx.putDouble(0).putDouble(0).putDouble(10).putDouble(10).order(ByteOrder.BIG_ENDIAN).position(100);
        shp.position(100);
        for (int i = 0; i < 2; i++) {
            // Offset and length are in 16-bit words; the first record gives offset 100 / 2 = 50
            // and length 20 / 2 = 10.
            shx.putInt(shp.position() / 2).putInt(contenidos[i].length / 2);
            // The record header holds the 1-based record number and the content length in words,
            // followed by the content.
            shp.putInt(i + 1).putInt(contenidos[i].length / 2).put(contenidos[i]);
        }
        String ruta = new File(carpeta.getRoot(), "lagos").getPath();
        escribe(ruta + ".shp", shp.array());
        escribe(ruta + ".shx", shx.array());

        // Takes the path without extension.
        IndexFile indice = new IndexFile(ruta);
        assertEquals(2, indice.getRecordNum());
        assertEquals(10, indice.getFileMBR().east, 0);
        IndexRecord registro = indice.getIndexRecord(1);
        ShapefileRandomAccess lector = new ShapefileRandomAccess(new RandomAccessFile(ruta + ".shp", "r"));
        // The second index entry locates the polygon record in the .shp.
        Geometry leida = lector.read(new GeometryFactory(), registro.getOffset(), registro.getLength());
        // equalsExact also compares vertex order and ring order, so the hole must come back as it
        // was written.
        assertTrue(leida.toString(), poligono.equalsExact(leida));
        assertTrue(new WKTReader().read("POINT (5 6)").equalsExact(
                lector.read(new GeometryFactory(), indice.getIndexRecord(0).getOffset(), indice.getIndexRecord(0).getLength())));
    }

    /** The second record of a .dbf with a text, an integer, a decimal, a date and a long field. */
    @Test
    public void registroDbfSeLeeConSuTipo() throws Exception {
        String[] nombres = {"NOMBRE", "COD", "AREA", "FECHA", "POB"};
        char[] tipos = {'C', 'N', 'N', 'D', 'N'};
        int[] longitudes = {10, 11, 8, 8, 15};
        int[] decimales = {0, 0, 2, 0, 0};
        // A leading space is the deletion flag, then each field is padded to its length: 1 + 10 +
        // 11 + 8 + 8 + 15 = 53 bytes, the record length. The first record leaves the date and the
        // long blank.
        String[] registros = {String.format(" %-10s%11s%8s%8s%15s", "Tajo", "9999999999", "1.00", "", ""),
                String.format(" %-10s%11s%8s%8s%15s", "Rio Ebro", "12", "3.25", "20081231", "123456789012")};
        // 32-byte header, five 32-byte field descriptors, a 1-byte terminator and two records of
        // 53 bytes: 299 bytes.
        ByteBuffer dbf = ByteBuffer.allocate(32 + 32 * 5 + 1 + 2 * 53).order(ByteOrder.LITTLE_ENDIAN);
        // Version byte 3, then a jump over the three date bytes.
        dbf.put((byte) 3).position(4);
        // Record count 2 at offset 4, header length 193 at 8, record length 53 at 10, all
        // little-endian.
        dbf.putInt(2).putShort((short) (32 + 32 * 5 + 1)).putShort((short) 53).position(32);
        for (int i = 0; i < 5; i++) {
            int inicio = dbf.position();
            // Each descriptor holds the name in bytes 0–10, the type at 11, the length at 16 and
            // the decimals at 17, and the next one starts 32 bytes on.
            dbf.put(nombres[i].getBytes("ISO-8859-1")).position(inicio + 11);
            dbf.put((byte) tipos[i]).position(inicio + 16);
            dbf.put((byte) longitudes[i]).put((byte) decimales[i]).position(inicio + 32);
        }
        // 0x0D ends the descriptor array, and the two records follow it directly.
        dbf.put((byte) 0x0D).put(registros[0].getBytes("ISO-8859-1")).put(registros[1].getBytes("ISO-8859-1"));
        String ruta = new File(carpeta.getRoot(), "rios.dbf").getPath();
        escribe(ruta, dbf.array());

        DbaseFileRandomAccess lector = new DbaseFileRandomAccess(ruta);
        assertEquals(5, lector.getNumFields());
        assertEquals("AREA", lector.getFieldName(2));
        StringBuffer registro = lector.GetDbfRec(1);
        // GregorianCalendar months count from 0, so 11 is December and the date matches
        // "20081231".
        Object[] esperados = {"Rio Ebro", new Integer(12), new Double(3.25),
                new GregorianCalendar(2008, 11, 31).getTime(), new Long(123456789012L)};
        String[] tiposJump = {"STRING", "INTEGER", "DOUBLE", "DATE", "LONG"};
        for (int i = 0; i < 5; i++) {
            assertEquals(tiposJump[i], lector.getFieldType(i));
            assertEquals(esperados[i], lector.ParseRecordColumn(registro, i));
        }
        // an INTEGER field whose value does not fit in an int
        assertEquals(new Long(9999999999L), lector.ParseRecordColumn(lector.GetDbfRec(0), 1));
    }

    private static void escribe(String ruta, byte[] bytes) throws Exception {
        FileOutputStream out = new FileOutputStream(ruta);
        out.write(bytes);
        out.close();
    }
}
