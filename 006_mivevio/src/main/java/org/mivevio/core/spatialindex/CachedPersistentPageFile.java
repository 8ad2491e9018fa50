/*
 * Keeps up to capacity nodes in memory in front of the persistent page file, keyed by page number.
 * lru holds the same keys, ordered from least to most recently used. Reads go through get, which
 * returns a cached node or loads it from the file, and writes go through put, which stores the
 * node as dirty. When a new key arrives at full capacity, add evicts the head of lru; with
 * writeBack on, a dirty node reaches the file only then, at flush, or at clearCache. get and put
 * count each hit and miss in the tree's stats.
 */
package org.mivevio.core.spatialindex;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Page file that keeps an LRU cache of nodes in front of the persistent file.
 */
public class CachedPersistentPageFile extends PersistentPageFile {
    /**
     * cache and lru must hold the same keys; every method that changes one also changes the other.
     */
    private HashMap cache;                  // container cache
    private LinkedList lru;                 // LRU queue of object references
    private int capacity = 0;               // maximum number of cached nodes
    /**
     * When false, writeNode writes every node through to the file immediately, and eviction writes
     * nothing.
     */
    private boolean writeBack = true;

    class CacheEntry {
        public AbstractNode node;

        /**
         * Set for nodes stored through put; only dirty entries are written back.
         */
        public boolean dirty = false;

        public CacheEntry(AbstractNode n) {
            this.node = n;
        }

        public CacheEntry(AbstractNode n, boolean b) {
            this.node = n;
            this.dirty = b;
        }
    }

    public CachedPersistentPageFile(String fileName) {
        this(fileName, 10, true);
    }

    public CachedPersistentPageFile(String fileName, int capacity) {
        this(fileName, capacity, true);
    }

    public CachedPersistentPageFile(String fileName, int capacity, boolean writeBack) {
        super(fileName);

        // Capacity must be at least 1, because with zero the first add would try to evict from an
        // empty lru.
        if (capacity < 1) throw new IllegalArgumentException();

        this.cache = new HashMap(capacity);
        this.lru = new LinkedList();

        this.capacity = capacity;

        this.writeBack = writeBack;
    }

    public Object clone() {
        // Returns this same instance, so a clone shares its cache and file.
        return this;
    }

    public void flush() {
        if (this.writeBack) {
            // Dirty flags stay set, so a flushed node is written again if it is later evicted or
            // cleared.
            for (int i = 0; i < this.lru.size(); i++) {
                CacheEntry e = (CacheEntry) this.cache.get(this.lru.get(i));
                if (e.dirty) {
                    super.writeNode(e.node);
                }
            }
        }
    }

    public void clearCache() {
        if (this.writeBack) {
            for (int i = 0; i < this.lru.size(); i++) {
                CacheEntry e = (CacheEntry) this.cache.get(this.lru.get(i));
                if (e.dirty) {
                    super.writeNode(e.node);
                }
            }
        }

        this.cache.clear();
        this.lru.clear();
    }

    protected void finalize() throws Throwable {
        flush();
        super.finalize();
    }

    protected AbstractNode readNode(long page) throws PageFaultError {
        return get(new Long(page));
    }

    protected long writeNode(AbstractNode n) throws PageFaultError {
        long page = n.pageNumber;

        // A node without a page yet (pageNumber zero or less) is written through, so the file
        // assigns the page number that becomes its cache key.
        if (!writeBack || page <= 0) {
            page = super.writeNode(n);
        }

        put(new Long(page), n);

        return page;
    }

    protected AbstractNode deletePage(long page) throws PageFaultError {
        Long key = new Long(page);

        if (this.cache.containsKey(key)) {
            // The entry is dropped without write-back, since the page is being deleted.
            this.lru.remove(key);
            this.cache.remove(key);
        }

        return super.deletePage(page);
    }

    private AbstractNode get(Long key) {
        if (this.cache.containsKey(key)) {
            // Moving the key to the tail marks it most recently used. LinkedList.remove matches by
            // equals, so a fresh Long for the same page still finds it.
            this.lru.remove(key);
            this.lru.add(key);

            this.tree.stats.hits++;

            return ((CacheEntry) this.cache.get(key)).node;
        } else {
            AbstractNode n;

            n = super.readNode(key);

            // The freshly read node is stored clean, so evicting it writes nothing.
            this.add(key, new CacheEntry(n));

            this.tree.stats.misses++;

            return n;
        }
    }

    private void put(Long key, AbstractNode n) {
        if (this.cache.containsKey(key)) {
            this.lru.remove(key);
            this.lru.add(key);

            CacheEntry e = (CacheEntry) this.cache.remove(key);

            e.dirty = true;
            e.node = n;

            this.cache.put(key, e);

            this.tree.stats.hits++;
        } else {
            this.add(key, new CacheEntry(n, true));

            this.tree.stats.misses++;
        }
    }

    private CacheEntry remove() {
        Object r;
        CacheEntry e;

        // The head of lru is the least recently used key. With capacity 2, reads of pages 1, 2, 1
        // leave lru as [2, 1]; reading page 3 then evicts 2 and leaves [1, 3].
        r = this.lru.removeFirst();
        e = (CacheEntry) this.cache.remove(r);

        if (this.writeBack && e.dirty) {
            super.writeNode(e.node);
        }

        return e;
    }

    private void add(Long key, CacheEntry e) {
        // Eviction happens before insertion, so the cache never exceeds capacity.
        if (this.lru.size() == this.capacity) {
            this.remove();
        }

        this.cache.put(key, e);

        this.lru.add(key);
    }
}
