/*
 * Keeps the tree structure on top of a page file. Every operation reads the root at page 1, walks
 * down through child page numbers, changes nodes in memory and writes them back from the bottom
 * up. Inserts record the path of nodes and chosen slots, then climb it to refresh parent
 * rectangles and to hook in nodes produced by a quadratic split. Deletes find the exact leaf
 * entry, then condense the path and reinsert items of underfull nodes. Searches run lazily through
 * SearchIterator, and the created flag makes every operation a no-op or empty result while the
 * file holds no tree.
 */
package org.mivevio.core.spatialindex;

import com.vividsolutions.jts.geom.Envelope;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Persistent 2-D R-tree (Guttman, quadratic split) of Long positions, kept in the file
 * <code>pathSpatialIndex/rtree_&lt;name&gt;.idx</code> through a cached page file. The root is
 * always page 1.
 * <p>
 * Building the tree and opening it never write the file: a missing or empty file gives an empty
 * tree, and the file is created by {@link #create()} or by the first {@link #write}.
 */
public class RTree {

    private static final long ROOT_PAGE = 1;

    private static final int CACHE_SIZE = 32;

    /** Cache statistics, kept by the page file. */
    public Statistics stats = new Statistics();

    private String fileName;

    private CachedPersistentPageFile file;

    /** True while the file holds a tree (header and root). */
    private boolean created = false;

    public static class Statistics {
        public long hits;
        public long misses;
    }

    /** The node kind stored in the page file. */
    static class Node extends AbstractNode {
        Node(int capacity, int level) {
            super(capacity, level);
        }
    }

    public RTree(String pathSpatialIndex, String featureCollectionName) {
        this.fileName = pathSpatialIndex + File.separator + "rtree_" + featureCollectionName + ".idx";
        // written through, so an index that its owner never closes is still whole on disk
        this.file = new CachedPersistentPageFile(fileName, CACHE_SIZE, false);
        this.file.tree = this;
    }

    /** Opens the index file. A missing or empty file leaves an empty tree. */
    public void open() throws IOException {
        if (file.isOpen()) {
            file.clearCache();
        }
        // A missing or empty file makes open return false, which leaves created false.
        created = file.open();
    }

    /** Empties the file and starts an empty tree. */
    public void create() throws IOException {
        if (file.isOpen()) {
            file.clearCache();
        }
        file.create();
        // The empty root is the first node written to a new file, so writeNode gives it page 1,
        // the page ROOT_PAGE relies on.
        AbstractNode root = new Node(file.getCapacity(), 0);
        file.writeNode(root);
        created = true;
    }

    public void close() throws IOException {
        if (file.isOpen()) {
            file.clearCache();
            file.close();
        }
        created = false;
    }

    /** Inserts an item with its envelope, creating the file first if there is none. */
    public void write(Envelope itemEnv, Long posicion) throws IOException {
        if (!created) {
            create();
        }
        insert(itemEnv, posicion.longValue());
    }

    /** Iterator of the Long items whose envelope intersects searchEnv. */
    public Iterator iterator(Envelope searchEnv) throws IOException {
        if (!created) {
            return Collections.EMPTY_LIST.iterator();
        }
        return new SearchIterator(searchEnv);
    }

    /** Removes the entry (envelope, item), if present. */
    public void delete(Envelope envelope, long item) {
        if (!created) {
            return;
        }
        ArrayList path = new ArrayList();
        ArrayList indexes = new ArrayList();
        AbstractNode root = file.readNode(ROOT_PAGE);
        // findLeaf fills path from the root down to the leaf, and indexes with the slot taken in
        // each node. When the entry is absent, nothing is changed.
        if (!findLeaf(root, envelope, item, path, indexes)) {
            return;
        }
        // Taking the leaf and its slot off both lists leaves path[k] as an ancestor and indexes[k]
        // as the slot of its child, which is the layout condenseTree expects.
        AbstractNode leaf = (AbstractNode) path.remove(path.size() - 1);
        leaf.removeEntry(((Integer) indexes.remove(indexes.size() - 1)).intValue());
        condenseTree(leaf, path, indexes);
    }

    /** Replaces the item oldPos of the entry with this envelope by newPos. */
    public void update(Envelope envelope, Long oldPos, Long newPos) {
        if (!created) {
            return;
        }
        ArrayList path = new ArrayList();
        ArrayList indexes = new ArrayList();
        AbstractNode root = file.readNode(ROOT_PAGE);
        if (findLeaf(root, envelope, oldPos.longValue(), path, indexes)) {
            AbstractNode leaf = (AbstractNode) path.get(path.size() - 1);
            // Only the value changes, so the leaf rectangle and every rectangle above it stay
            // valid and no parent is rewritten.
            leaf.setValue(((Integer) indexes.get(indexes.size() - 1)).intValue(), newPos.longValue());
            file.writeNode(leaf);
        }
    }

    private int minEntries() {
        // 40% of capacity, rounded down: 102 * 2 / 5 = 40 for the default page.
        return file.getCapacity() * 2 / 5;
    }

    private void insert(Envelope env, long value) {
        int capacity = file.getCapacity();
        ArrayList path = new ArrayList();
        ArrayList indexes = new ArrayList();
        AbstractNode node = file.readNode(ROOT_PAGE);
        // Descends to a leaf. path[k] is a node passed on the way and indexes[k] is the slot of
        // the child read next.
        while (!node.isLeaf()) {
            int i = chooseSubtree(node, env);
            path.add(node);
            indexes.add(new Integer(i));
            node = file.readNode(node.getValue(i));
        }
        node.addEntry(env, value);
        // The extra array slot lets the leaf hold capacity + 1 entries at this point; split then
        // divides them so both halves fit in a page.
        AbstractNode sibling = node.getCount() > capacity ? split(node) : null;

        // Sube por el camino ajustando los rectangulos y anadiendo los nodos partidos
        for (int k = path.size() - 1; k >= 0; k--) {
            file.writeNode(node);
            AbstractNode parent = (AbstractNode) path.get(k);
            int i = ((Integer) indexes.get(k)).intValue();
            // The parent slot is rewritten with the child's recomputed MBR at every level, since
            // the new entry may have grown it even when nothing was split.
            parent.setEntry(i, node.getEnvelope(), node.pageNumber);
            if (sibling != null) {
                // sibling has no page yet; writing it first gives it the page number that the
                // parent entry needs.
                file.writeNode(sibling);
                parent.addEntry(sibling.getEnvelope(), sibling.pageNumber);
                // An overflowing parent is split in turn, so a split can climb all the way to the
                // root.
                sibling = parent.getCount() > capacity ? split(parent) : null;
            }
            node = parent;
        }

        if (sibling != null) {
            // La raiz se ha partido: sus entradas pasan a un nodo nuevo y la raiz, que sigue en
            // la pagina 1, sube un nivel con los dos nodos como hijos.
            AbstractNode first = new Node(capacity, node.level);
            for (int i = 0; i < node.getCount(); i++) {
                first.addEntry(node.getEnvelope(i), node.getValue(i));
            }
            file.writeNode(first);
            file.writeNode(sibling);
            // The root, now one level higher, holds exactly two entries that point at the two
            // halves.
            node.count = 0;
            node.level++;
            node.addEntry(first.getEnvelope(), first.pageNumber);
            node.addEntry(sibling.getEnvelope(), sibling.pageNumber);
        }
        file.writeNode(node);
    }

    /** The child whose rectangle grows least to take env (the smaller one on a tie). */
    private int chooseSubtree(AbstractNode node, Envelope env) {
        int best = 0;
        double bestGrowth = Double.MAX_VALUE;
        double bestArea = Double.MAX_VALUE;
        for (int i = 0; i < node.getCount(); i++) {
            Envelope e = node.getEnvelope(i);
            double area = e.getArea();
            // Growth is area(union) - area(child). For example, a child (0,0)-(2,2) taking the
            // point (3,1) becomes (0,0)-(3,2), so growth is 6 - 4 = 2. The strict < keeps the
            // first index when both growth and area tie.
            double growth = enlarged(e, env).getArea() - area;
            if (growth < bestGrowth || (growth == bestGrowth && area < bestArea)) {
                best = i;
                bestGrowth = growth;
                bestArea = area;
            }
        }
        return best;
    }

    private static Envelope enlarged(Envelope e, Envelope other) {
        Envelope u = new Envelope(e);
        u.expandToInclude(other);
        return u;
    }

    /**
     * Quadratic split of an overflowing node: the node keeps one group and the returned new node
     * (with no page yet) takes the other.
     */
    private AbstractNode split(AbstractNode node) {
        // Works on copies of the entries, because the node itself is cleared and refilled from
        // them.
        int total = node.getCount();
        Envelope[] envs = new Envelope[total];
        long[] values = new long[total];
        for (int i = 0; i < total; i++) {
            envs[i] = node.getEnvelope(i);
            values[i] = node.getValue(i);
        }
        // Semillas: el par que mas area desperdicia juntos
        int seed1 = 0;
        int seed2 = 1;
        double worst = -Double.MAX_VALUE;
        for (int i = 0; i < total; i++) {
            for (int j = i + 1; j < total; j++) {
                // waste = area(union) - both areas; unit squares at (0,0) and (5,0) give 6 - 1 - 1
                // = 4, and overlapping pairs can go negative. worst starts at -MAX_VALUE, so some
                // pair is always chosen.
                double waste = enlarged(envs[i], envs[j]).getArea() - envs[i].getArea() - envs[j].getArea();
                if (waste > worst) {
                    worst = waste;
                    seed1 = i;
                    seed2 = j;
                }
            }
        }
        AbstractNode other = new Node(file.getCapacity(), node.level);
        // The node is emptied and refilled with seed1's group, while other takes seed2's group and
        // has no page yet.
        node.count = 0;
        boolean[] assigned = new boolean[total];
        node.addEntry(envs[seed1], values[seed1]);
        other.addEntry(envs[seed2], values[seed2]);
        assigned[seed1] = true;
        assigned[seed2] = true;
        Envelope mbr1 = new Envelope(envs[seed1]);
        Envelope mbr2 = new Envelope(envs[seed2]);
        int left = total - 2;
        int min = minEntries();
        while (left > 0) {
            AbstractNode forced = null;
            // A group that can reach the minimum only by taking every remaining entry takes them
            // all; with min 40, a group of 10 with 30 entries left gets all 30.
            if (node.getCount() + left == min) {
                forced = node;
            } else if (other.getCount() + left == min) {
                forced = other;
            }
            if (forced != null) {
                for (int i = 0; i < total; i++) {
                    if (!assigned[i]) {
                        forced.addEntry(envs[i], values[i]);
                    }
                }
                break;
            }
            // La entrada con mas preferencia por uno de los grupos
            int next = -1;
            // The unassigned entry whose growth differs most between the two groups is placed
            // next. maxDiff starts at -1, so even a difference of 0 selects a candidate.
            double maxDiff = -1;
            double growth1 = 0;
            double growth2 = 0;
            for (int i = 0; i < total; i++) {
                if (assigned[i]) {
                    continue;
                }
                double d1 = enlarged(mbr1, envs[i]).getArea() - mbr1.getArea();
                double d2 = enlarged(mbr2, envs[i]).getArea() - mbr2.getArea();
                if (Math.abs(d1 - d2) > maxDiff) {
                    maxDiff = Math.abs(d1 - d2);
                    next = i;
                    growth1 = d1;
                    growth2 = d2;
                }
            }
            boolean toFirst;
            // Ties go to the group with the smaller MBR, then to the group with fewer entries.
            if (growth1 != growth2) {
                toFirst = growth1 < growth2;
            } else if (mbr1.getArea() != mbr2.getArea()) {
                toFirst = mbr1.getArea() < mbr2.getArea();
            } else {
                toFirst = node.getCount() <= other.getCount();
            }
            if (toFirst) {
                node.addEntry(envs[next], values[next]);
                mbr1.expandToInclude(envs[next]);
            } else {
                other.addEntry(envs[next], values[next]);
                mbr2.expandToInclude(envs[next]);
            }
            assigned[next] = true;
            left--;
        }
        return other;
    }

    /**
     * Looks for the leaf entry (env, value) below node. On success path holds the nodes from
     * node down to the leaf, and indexes the entry taken in each of them.
     */
    private boolean findLeaf(AbstractNode node, Envelope env, long value, ArrayList path, ArrayList indexes) {
        path.add(node);
        for (int i = 0; i < node.getCount(); i++) {
            if (node.isLeaf()) {
                // A leaf match needs both the value and an equal envelope, so a value stored under
                // another envelope is not found.
                if (node.getValue(i) == value && node.getEnvelope(i).equals(env)) {
                    indexes.add(new Integer(i));
                    return true;
                }
            } else if (node.getEnvelope(i).contains(env)) {
                indexes.add(new Integer(i));
                if (findLeaf(file.readNode(node.getValue(i)), env, value, path, indexes)) {
                    return true;
                }
                indexes.remove(indexes.size() - 1);
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /**
     * After a removal from node, drops the nodes left under the minimum (their items are inserted
     * again), adjusts the rectangles up to the root and lowers a root left with a single child.
     */
    private void condenseTree(AbstractNode node, ArrayList path, ArrayList indexes) {
        // Items of dropped nodes are kept here and reinserted only at the end, after the root has
        // been written.
        ArrayList orphanEnvs = new ArrayList();
        ArrayList orphanValues = new ArrayList();
        for (int k = path.size() - 1; k >= 0; k--) {
            AbstractNode parent = (AbstractNode) path.get(k);
            int i = ((Integer) indexes.get(k)).intValue();
            // The loop never tests the root itself, since it ends with node set to path[0]; only
            // non-root nodes are dropped for being underfull.
            if (node.getCount() < minEntries()) {
                parent.removeEntry(i);
                collectItems(node, orphanEnvs, orphanValues);
                // parent.removeEntry moves the parent's last slot into i. The slots in indexes for
                // the remaining levels belong to ancestors, so they are unaffected.
                file.deletePage(node.pageNumber);
            } else {
                // A kept node is written, and its possibly smaller MBR is copied into its slot in
                // the parent.
                file.writeNode(node);
                parent.setEntry(i, node.getEnvelope(), node.pageNumber);
            }
            node = parent;
        }
        // node es la raiz
        while (!node.isLeaf() && node.getCount() == 1) {
            AbstractNode child = file.readNode(node.getValue(0));
            node.count = 0;
            node.level = child.level;
            for (int i = 0; i < child.getCount(); i++) {
                node.addEntry(child.getEnvelope(i), child.getValue(i));
            }
            file.deletePage(child.pageNumber);
        }
        // An emptied root is turned back into a leaf, so a tree with no items has an empty leaf
        // root.
        if (node.getCount() == 0) {
            node.level = 0;
        }
        file.writeNode(node);
        for (int i = 0; i < orphanEnvs.size(); i++) {
            insert((Envelope) orphanEnvs.get(i), ((Long) orphanValues.get(i)).longValue());
        }
    }

    /** Collects the items below node and frees the pages of its descendants. */
    private void collectItems(AbstractNode node, ArrayList envs, ArrayList values) {
        for (int i = 0; i < node.getCount(); i++) {
            if (node.isLeaf()) {
                envs.add(node.getEnvelope(i));
                values.add(new Long(node.getValue(i)));
            } else {
                AbstractNode child = file.readNode(node.getValue(i));
                collectItems(child, envs, values);
                file.deletePage(child.pageNumber);
            }
        }
    }

    /** Depth-first search that reads the nodes as it goes. */
    private class SearchIterator implements Iterator {
        /**
         * nodes and positions form an explicit stack pairing each node with the next slot to
         * examine. One matching item is fetched ahead, so hasNext only checks nextItem.
         */
        private Envelope searchEnv;
        private ArrayList nodes = new ArrayList();
        private ArrayList positions = new ArrayList();
        private Long nextItem;

        SearchIterator(Envelope searchEnv) {
            this.searchEnv = searchEnv;
            nodes.add(file.readNode(ROOT_PAGE));
            positions.add(new Integer(0));
            advance();
        }

        private void advance() {
            nextItem = null;
            while (nextItem == null && !nodes.isEmpty()) {
                int top = nodes.size() - 1;
                AbstractNode node = (AbstractNode) nodes.get(top);
                int i = ((Integer) positions.get(top)).intValue();
                if (i >= node.getCount()) {
                    nodes.remove(top);
                    positions.remove(top);
                    continue;
                }
                // The slot is advanced before descending, so once the child's subtree is exhausted
                // and popped, the scan resumes at the next sibling.
                positions.set(top, new Integer(i + 1));
                if (node.intersects(i, searchEnv)) {
                    if (node.isLeaf()) {
                        nextItem = new Long(node.getValue(i));
                    } else {
                        // A child is read from the page file only when its rectangle intersects
                        // the search window.
                        nodes.add(file.readNode(node.getValue(i)));
                        positions.add(new Integer(0));
                    }
                }
            }
        }

        public boolean hasNext() {
            return nextItem != null;
        }

        public Object next() {
            if (nextItem == null) {
                throw new NoSuchElementException();
            }
            Long item = nextItem;
            // The following item is fetched before this one is returned, so node reads happen in
            // next and not in hasNext.
            advance();
            return item;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
