/*
 * Holds one R-tree node as parallel arrays of coordinates and values, with count marking how many
 * slots are live. The page file fills and serializes these arrays directly. The tree adds,
 * overwrites and removes entries, then reads envelopes back to refresh the rectangles held by
 * parent nodes.
 */
package org.mivevio.core.spatialindex;

import com.vividsolutions.jts.geom.Envelope;

/**
 * Node of the paged R-tree: a list of entries, each one a rectangle (MBR) plus a long value.
 * In a leaf (level 0) the value is the indexed item; in an index node it is the page of the
 * child node. The arrays hold one entry more than the capacity so that a node can overflow
 * before it is split.
 */
public abstract class AbstractNode {

    /** Page of the node in its file; 0 or less while the node has no page yet. */
    public long pageNumber = -1;

    /** 0 for a leaf; a node's children are one level below it. */
    protected int level;

    /** Number of entries in use. */
    protected int count;

    /**
     * Slot i of minX, minY, maxX, maxY and values together forms entry i; only slots below count
     * are meaningful.
     */
    protected double[] minX;
    protected double[] minY;
    protected double[] maxX;
    protected double[] maxY;
    protected long[] values;

    protected AbstractNode(int capacity, int level) {
        this.level = level;
        this.minX = new double[capacity + 1];
        this.minY = new double[capacity + 1];
        this.maxX = new double[capacity + 1];
        this.maxY = new double[capacity + 1];
        this.values = new long[capacity + 1];
    }

    public boolean isLeaf() {
        return level == 0;
    }

    public int getCount() {
        return count;
    }

    public long getValue(int i) {
        return values[i];
    }

    public Envelope getEnvelope(int i) {
        // Envelope takes x1, x2, y1, y2, so the arguments go in x-then-y order rather than
        // min-then-max order.
        return new Envelope(minX[i], maxX[i], minY[i], maxY[i]);
    }

    /** MBR of all the entries, or a null envelope for an empty node. */
    public Envelope getEnvelope() {
        Envelope env = new Envelope();
        for (int i = 0; i < count; i++) {
            env.expandToInclude(getEnvelope(i));
        }
        return env;
    }

    /**
     * A closed test: rectangles that only share an edge or a corner count as intersecting, since
     * only a strict gap on some axis makes it false.
     */
    public boolean intersects(int i, Envelope env) {
        return !(env.getMinX() > maxX[i] || env.getMaxX() < minX[i]
                || env.getMinY() > maxY[i] || env.getMaxY() < minY[i]);
    }

    public void addEntry(Envelope env, long value) {
        // There is no bounds check. The extra array slot lets a node reach capacity + 1 entries,
        // and one more add throws ArrayIndexOutOfBoundsException.
        setEntry(count, env, value);
        count++;
    }

    public void setEntry(int i, Envelope env, long value) {
        minX[i] = env.getMinX();
        minY[i] = env.getMinY();
        maxX[i] = env.getMaxX();
        maxY[i] = env.getMaxY();
        values[i] = value;
    }

    public void setValue(int i, long value) {
        values[i] = value;
    }

    /** Removes entry i; the last entry takes its place. */
    public void removeEntry(int i) {
        // Entry order is not kept. Removing the last slot (i == count - 1) just shrinks count,
        // because that slot copies onto itself.
        count--;
        minX[i] = minX[count];
        minY[i] = minY[count];
        maxX[i] = maxX[count];
        maxY[i] = maxY[count];
        values[i] = values[count];
    }
}
