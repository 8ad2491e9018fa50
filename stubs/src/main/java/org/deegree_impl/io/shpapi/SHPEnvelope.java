/*
 * Stand-in for deegree 1's org.deegree_impl.io.shpapi.SHPEnvelope (not served by any registry):
 * a bounding box read from a shapefile header.
 */
package org.deegree_impl.io.shpapi;

public class SHPEnvelope {

    public double west;
    public double east;
    public double south;
    public double north;

    public SHPEnvelope(double west, double east, double south, double north) {
        this.west = west;
        this.east = east;
        this.south = south;
        this.north = north;
    }
}
