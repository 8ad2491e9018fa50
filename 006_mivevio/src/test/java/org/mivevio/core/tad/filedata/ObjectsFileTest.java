/*
 * Covers a file of serialized objects addressed by their byte position, and a sortable list.
 * Objects can be rewritten in place only when the new form fits the old slot. The slot of a
 * deleted object can be reused. Defragmenting compacts the file and reports each surviving
 * object's new position through a callback, since the old positions no longer hold.
 */
package org.mivevio.core.tad.filedata;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ObjectsFileTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void writeRewriteDeleteReuseAndDefrag() throws Throwable {
    File f = new File(tmp.getRoot(), "objs.dat");
    ObjectsFile file = new ObjectsFile(f);
    long a = file.writeObject("alpha");
    long b = file.writeObject("a rather longer bravo string");
    long c = file.writeObject(new Integer(3));
    assertEquals("alpha", file.readObject(a));
    assertEquals(new Integer(3), file.readObject(c));

    // "short" is smaller than the original bravo string, so it fits the existing slot at position
    // b.
    file.rewriteObject(b, "short");
    assertEquals("short", file.readObject(b));
    try {
      file.rewriteObject(a, "a value far too long for the slot of alpha");
      fail("a larger object must not fit the slot");
    } catch (IllegalArgumentException expected) { }

    // Position b is still the slot the long bravo string first took. "bravo" fits inside it, so
    // the next write reuses that position.
    file.delete(b);
    long reused = file.writeObject("bravo");
    assertEquals(b, reused);

    final Map seen = new HashMap();
    ObjectsFileCallback cb = new ObjectsFileCallback() {
      public void objectNotify(long pos, Object obj) { seen.put(obj, new Long(pos)); }
    };
    file.delete(a);
    // Only "bravo" and 3 are still live once "alpha" is deleted.
    long before = file.length();
    file.defrag(cb);
    assertEquals(2, seen.size());
    assertTrue(file.length() < before);
    // After defragmenting, each object has to be read at the position the callback reported for
    // it.
    assertEquals("bravo", file.readObject(((Long) seen.get("bravo")).longValue()));
    assertEquals(new Integer(3), file.readObject(((Long) seen.get(new Integer(3))).longValue()));
    file.close();
  }

  @Test
  public void superArrayListSortsAndSearches() {
    SuperArrayList list = new SuperArrayList();
    String[] words = {"pera", "manzana", "uva", "kiwi", "limon"};
    for (int i = 0; i < words.length; i++) list.add(words[i]);
    // Replaces "kiwi" at index 3, so the sorted order becomes higo, limon, manzana, pera, uva.
    list.setObject(3, "higo");
    Comparator cmp = new Comparator() {
      public int compare(Object x, Object y) { return ((String) x).compareTo((String) y); }
    };
    list.ordenar(cmp);
    assertEquals("higo", list.getObject(0));
    assertEquals("uva", list.getObject(4));
    assertEquals(2, list.buscar("manzana", cmp));
    // "kiwi" is gone after the replacement, so the search returns a negative value.
    assertTrue(list.buscar("kiwi", cmp) < 0);
    list.delete(0);
    assertEquals(4, list.size());
    list.close();
  }
}
