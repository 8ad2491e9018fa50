/*
 * Stand-in for deegree 1's org.deegree_impl.io.shpapi.IndexRecord (not served by any registry):
 * one entry of a shapefile index (.shx).
 */
package org.deegree_impl.io.shpapi;

public class IndexRecord {

    private int offset;
    private int length;

    IndexRecord(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    /** Byte position of the record (of its 8-byte header) in the .shp. */
    public int getOffset() {
        return offset;
    }

    /** Length in bytes of the record content, not counting its 8-byte header. */
    public int getLength() {
        return length;
    }
}
