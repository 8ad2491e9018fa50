/*
 * Exercises two disk B-trees that map string keys to long positions. The first allows several
 * entries under one key and supports inclusive range iteration, deletion by key or by key and
 * position, and reopening from its file. The unique variant keeps one entry per key and returns
 * the position it replaces.
 */
package org.mivevio.core.tad.btree;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BTreeTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Offsetting by 1000 keeps every key the same length ("k1000" to "k1299"), so string order
   * matches numeric order.
   */
  private static String key(int i) { return "k" + (1000 + i); }

  private static List positions(Iterator it) {
    List l = new ArrayList();
    while (it.hasNext()) l.add(it.next());
    return l;
  }

  @Test
  public void writeReadRangeDeleteAndReopen() throws Exception {
    String dir = tmp.getRoot().getPath();
    BTree2 tree = new BTree2(dir, "t");
    tree.create();
    for (int i = 0; i < 300; i++) tree.write(key(i), i * 10L);
    tree.write(key(5), 999L); // a second entry under the same key
    assertTrue(new File(dir, "btree_t.idx").exists());
    // 300 distinct keys plus the duplicate under key(5) make 301 entries.
    assertEquals(301, tree.contar());
    assertEquals(100L, tree.read(key(10)));
    assertEquals(-1L, tree.read("nope"));

    // ascending, both bounds inclusive, open ends
    assertEquals(java.util.Arrays.asList(new Long[]{100L, 110L, 120L}), positions(tree.iterator(key(10), key(12))));
    // A null lower bound starts at the first key, so k1000 to k1002 give 3 positions.
    assertEquals(3, positions(tree.iterator(null, key(2))).size());
    assertEquals(3, positions(tree.iterator(key(297), null)).size());
    List all = positions(tree.iterator());
    assertEquals(301, all.size());
    // Whole-tree iteration is ascending, so it starts at key(0), whose position is 0.
    assertEquals(0L, all.get(0));

    // Deleting by key and position fails when that exact pair is absent.
    assertFalse(tree.delete(key(5), 12345L));
    assertTrue(tree.delete(key(5), 999L));
    assertEquals(50L, tree.read(key(5)));
    // This removes the 150 even keys, and with them every entry of key(4). Key(5) is odd and keeps
    // its entry of 50.
    for (int i = 0; i < 300; i += 2) tree.delete(key(i));
    tree.delete("missing");
    assertEquals(150, tree.contar());
    tree.close();

    BTree2 again = new BTree2(dir, "t");
    again.open();
    assertEquals(150, again.contar());
    assertEquals(-1L, again.read(key(4)));
    assertEquals(2990L, again.read(key(299)));
    again.close();
  }

  @Test
  public void uniqueTreeReplacesTheEntryOfAKey() throws Exception {
    BTreeUnico tree = new BTreeUnico(tmp.getRoot().getPath(), "u");
    tree.create();
    assertEquals(-1L, tree.write("a", 1L));
    assertEquals(1L, tree.write("a", 2L));
    assertEquals(1, tree.contar());
    assertEquals(2L, tree.read("a"));
    tree.close();
  }
}
