/*
 * Checks the eviction rules of three bounded containers. The count-limited cache evicts the least
 * recently read or written key. The byte-limited cache evicts pages once their total size exceeds
 * the limit. The limited stack discards its oldest element once it is full.
 */
package org.mivevio.core.tad;

import static org.junit.Assert.*;

import org.junit.Test;

public class CacheTest {

  @Test
  public void cacheManagerEvictsTheLeastRecentlyUsedByCount() {
    CacheManager cache = new CacheManager(3);
    cache.write("a", "A");
    cache.write("b", "B");
    cache.write("c", "C");
    assertEquals("A", cache.read("a")); // a is now the most recent
    cache.write("d", "D");              // evicts b
    assertNull(cache.read("b"));
    assertEquals("A", cache.read("a"));
    assertEquals("D", cache.read("d"));
    cache.write("c", "C2");
    // delete returns the value it removed, which here is the rewritten one.
    assertEquals("C2", cache.delete("c"));
    assertFalse(cache.containsKey("c"));
  }

  @Test
  public void byteCacheManagerEvictsByBytes() {
    ByteCacheManager cache = new ByteCacheManager(1); // 1024 bytes
    cache.write("p1", new byte[600]);
    cache.write("p2", new byte[500]);  // 600 < 1024: stored, total 1100
    cache.write("p3", new byte[100]);  // full: the least recently used page gives way
    assertNull(cache.read("p1"));
    assertEquals(500, cache.read("p2").length);
    assertEquals(100, cache.read("p3").length);
    cache.write("p4", new byte[0]);    // empty arrays are not stored
    assertNull(cache.read("p4"));
    assertEquals(100, cache.delete("p3").length);
    assertNull(cache.read("p3"));
  }

  @Test
  public void limitedStackDropsTheOldest() {
    LimitedStack stack = new LimitedStack(3);
    // Capacity is 3, so pushing 1 to 5 drops 1 and then 2.
    for (int i = 1; i <= 5; i++) stack.push(new Integer(i));
    assertEquals(3, stack.getSize());
    assertEquals(new Integer(5), stack.pop());
    assertEquals(new Integer(4), stack.peek());
    assertEquals(new Integer(4), stack.pop());
    assertEquals(new Integer(3), stack.pop());
    // Popping an empty stack returns null rather than throwing.
    assertNull(stack.pop());
    assertEquals(0, stack.getSize());
  }
}
