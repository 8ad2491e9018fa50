/*
 * Stand-in for deegree 1's org.deegree_impl.io.shpapi.IndexFile (not served by any registry):
 * reads a shapefile index (.shx) written to the ESRI layout (100-byte header, then one 8-byte
 * big-endian entry of offset and content length, both in 16-bit words, per record).
 */
package org.deegree_impl.io.shpapi;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexFile {

    private static final int HEADER_SIZE = 100;
    private static final int FILE_CODE = 9994;

    private SHPEnvelope fileMBR;
    private int[] offsets;
    private int[] lengths;

    /**
     * @param url path of the shapefile without extension; ".shx" is appended
     * @throws IOException if the file cannot be read or is not a shapefile index
     */
    public IndexFile(String url) throws IOException {
        File file = new File(url + ".shx");
        byte[] bytes = new byte[(int) file.length()];
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            in.readFully(bytes);
        } finally {
            in.close();
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        if (bytes.length < HEADER_SIZE || buf.getInt(0) != FILE_CODE) {
            throw new IOException("Not a shapefile index: " + file);
        }
        buf.order(ByteOrder.LITTLE_ENDIAN);
        fileMBR = new SHPEnvelope(buf.getDouble(36), buf.getDouble(52), buf.getDouble(44), buf.getDouble(60));
        buf.order(ByteOrder.BIG_ENDIAN);
        int count = (bytes.length - HEADER_SIZE) / 8;
        offsets = new int[count];
        lengths = new int[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = buf.getInt(HEADER_SIZE + 8 * i) * 2;
            lengths[i] = buf.getInt(HEADER_SIZE + 8 * i + 4) * 2;
        }
    }

    public int getRecordNum() {
        return offsets.length;
    }

    /** Entry of record number index, from 0; offset and length in bytes. */
    public IndexRecord getIndexRecord(int index) {
        return new IndexRecord(offsets[index], lengths[index]);
    }

    /** Bounding box of the whole shapefile, from the index header. */
    public SHPEnvelope getFileMBR() {
        return fileMBR;
    }
}
