/*
 * Stores R-tree nodes as fixed-size pages after a 28-byte header, serializing the AbstractNode
 * arrays through ByteBuffer. The header is rewritten whenever the page count or the free-list head
 * changes. Freed pages form a singly linked list headed by firstFreePage, and writeNode reuses its
 * head before appending a new page. open or create must run before any node is read or written,
 * and I/O failures surface as PageFaultError.
 */
package org.mivevio.core.spatialindex;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * Page file of the R-tree: fixed-size node pages in one file, with a list of free pages.
 * <p>
 * Layout (big-endian): a header of 28 bytes (magic, page size, node capacity, number of pages,
 * first free page or 0), then the pages, numbered from 1. A node page holds its level, its entry
 * count and the entries (4 doubles minX, minY, maxX, maxY and a long value each). A free page
 * holds level -1 and the number of the next free page.
 */
public class PersistentPageFile {

    private static final int PAGE_SIZE = 4096;

    private static final int MAGIC = 0x52545245;
    /**
     * 4 (magic) + 4 (page size) + 4 (capacity) + 8 (page count) + 8 (free-list head) = 28 bytes.
     */
    private static final int HEADER_SIZE = 28;
    private static final int NODE_HEADER_SIZE = 8;
    /**
     * Four 8-byte doubles plus one 8-byte long.
     */
    private static final int ENTRY_SIZE = 40;
    private static final int FREE_PAGE = -1;

    /** The tree that owns this file; it sets itself here. */
    protected RTree tree;

    private String fileName;
    private RandomAccessFile file;
    private int pageSize = PAGE_SIZE;
    /**
     * (4096 - 8) / 40 = 102 entries, and 8 + 102 * 40 = 4088 bytes fits in a page.
     */
    private int capacity = (PAGE_SIZE - NODE_HEADER_SIZE) / ENTRY_SIZE;
    /**
     * Highest page number handed out. Pages run from 1 to numPages, and readPage rejects anything
     * outside that range.
     */
    private long numPages;
    /**
     * Head of the free list, 0 when the list is empty; pages are numbered from 1, so 0 never names
     * a page.
     */
    private long firstFreePage;

    public PersistentPageFile(String fileName) {
        this.fileName = fileName;
    }

    /** Maximum number of entries of a node. */
    public int getCapacity() {
        return capacity;
    }

    /**
     * Opens an existing index file. A missing or empty file is left as it is (nothing is
     * created or written) and false is returned.
     *
     * @throws IOException if the file exists but is not an index of this kind
     */
    public boolean open() throws IOException {
        close();
        File f = new File(fileName);
        // Returns before opening anything, so the tree treats an absent file as empty without
        // creating it.
        if (!f.exists() || f.length() == 0) {
            return false;
        }
        file = new RandomAccessFile(f, "rw");
        // The magic number is checked before the header values that size and place every page are
        // trusted.
        if (file.length() < HEADER_SIZE || file.readInt() != MAGIC) {
            close();
            throw new IOException("No es un indice R-tree: " + fileName);
        }
        // Page size and capacity come from the file and replace the defaults, so pages are
        // addressed exactly as they were written.
        pageSize = file.readInt();
        capacity = file.readInt();
        numPages = file.readLong();
        firstFreePage = file.readLong();
        return true;
    }

    /** Creates the file empty (truncating any previous content) and leaves it open. */
    public void create() throws IOException {
        close();
        file = new RandomAccessFile(fileName, "rw");
        // The file is truncated before writeHeader, so no old pages remain after the new zero-page
        // header.
        file.setLength(0);
        pageSize = PAGE_SIZE;
        capacity = (PAGE_SIZE - NODE_HEADER_SIZE) / ENTRY_SIZE;
        numPages = 0;
        firstFreePage = 0;
        writeHeader();
    }

    public boolean isOpen() {
        return file != null;
    }

    public void close() throws IOException {
        if (file != null) {
            file.close();
            file = null;
        }
    }

    protected AbstractNode readNode(long page) throws PageFaultError {
        try {
            ByteBuffer buf = readPage(page);
            int level = buf.getInt();
            // Freed pages start with -1, so finding one here means the caller holds a stale page
            // number, not a node.
            if (level == FREE_PAGE) {
                throw new PageFaultError("Pagina libre: " + page);
            }
            // The arrays are sized from the file's capacity; only count entries are read, and the
            // rest of the page is ignored.
            AbstractNode n = new RTree.Node(capacity, level);
            n.pageNumber = page;
            n.count = buf.getInt();
            for (int i = 0; i < n.count; i++) {
                n.minX[i] = buf.getDouble();
                n.minY[i] = buf.getDouble();
                n.maxX[i] = buf.getDouble();
                n.maxY[i] = buf.getDouble();
                n.values[i] = buf.getLong();
            }
            return n;
        } catch (IOException e) {
            throw new PageFaultError("No se pudo leer la pagina " + page, e);
        }
    }

    /**
     * Writes the node in its page. A node with no page yet (pageNumber &lt;= 0) gets a free or
     * new page, which is stored in the node. Returns the page number.
     */
    protected long writeNode(AbstractNode n) throws PageFaultError {
        try {
            if (n.pageNumber <= 0) {
                // Pops the free-list head. That page holds -1 followed by the next free page,
                // which becomes the new head.
                if (firstFreePage != 0) {
                    long page = firstFreePage;
                    ByteBuffer buf = readPage(page);
                    buf.getInt();
                    firstFreePage = buf.getLong();
                    n.pageNumber = page;
                } else {
                    // Pre-increment, so the first page of a new file is 1; this is how the first
                    // node written by create becomes the root page.
                    n.pageNumber = ++numPages;
                }
                // The header is saved before the page, so the new page count or free-list head is
                // already on disk.
                writeHeader();
            }
            ByteBuffer buf = ByteBuffer.allocate(pageSize);
            buf.putInt(n.level);
            buf.putInt(n.count);
            for (int i = 0; i < n.count; i++) {
                buf.putDouble(n.minX[i]);
                buf.putDouble(n.minY[i]);
                buf.putDouble(n.maxX[i]);
                buf.putDouble(n.maxY[i]);
                buf.putLong(n.values[i]);
            }
            writePage(n.pageNumber, buf);
            return n.pageNumber;
        } catch (IOException e) {
            throw new PageFaultError("No se pudo escribir la pagina " + n.pageNumber, e);
        } catch (java.nio.BufferOverflowException e) {
            // A node with capacity + 1 entries (103 by default) needs 8 + 103 * 40 = 4128 bytes
            // and overflows the page buffer, so nodes must be split before they are written.
            throw new PageFaultError("El nodo no cabe en una pagina: " + n.count + " entradas");
        }
    }

    /** Frees the page and returns the node it held. */
    protected AbstractNode deletePage(long page) throws PageFaultError {
        // Reading the node first also rejects a page that is already free or out of range.
        AbstractNode n = readNode(page);
        try {
            ByteBuffer buf = ByteBuffer.allocate(pageSize);
            // Pushes the page onto the free list: its body becomes -1 and the old head, and the
            // page itself becomes the new head.
            buf.putInt(FREE_PAGE);
            buf.putLong(firstFreePage);
            writePage(page, buf);
            firstFreePage = page;
            writeHeader();
        } catch (IOException e) {
            throw new PageFaultError("No se pudo liberar la pagina " + page, e);
        }
        return n;
    }

    private ByteBuffer readPage(long page) throws IOException {
        // Thrown directly as PageFaultError. Being unchecked, it passes through the IOException
        // catch blocks of the callers.
        if (file == null || page < 1 || page > numPages) {
            throw new PageFaultError("Pagina inexistente: " + page);
        }
        byte[] bytes = new byte[pageSize];
        // Page p starts at 28 + (p - 1) * pageSize; with 4096-byte pages, page 1 is at byte 28 and
        // page 2 at byte 4124.
        file.seek(HEADER_SIZE + (page - 1) * pageSize);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes);
    }

    private void writePage(long page, ByteBuffer buf) throws IOException {
        file.seek(HEADER_SIZE + (page - 1) * pageSize);
        // The whole buffer array is written, so the zero-filled bytes after the entries overwrite
        // any older content of the page.
        file.write(buf.array());
    }

    private void writeHeader() throws IOException {
        file.seek(0);
        file.writeInt(MAGIC);
        file.writeInt(pageSize);
        file.writeInt(capacity);
        file.writeLong(numPages);
        file.writeLong(firstFreePage);
    }
}
