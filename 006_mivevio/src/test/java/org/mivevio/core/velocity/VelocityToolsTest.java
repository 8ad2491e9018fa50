/*
 * Checks the helpers exposed to templates: indexed access into an array and sorting of lists and
 * sets.
 */
package org.mivevio.core.velocity;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class VelocityToolsTest {

  @Test
  public void arrayAndSortTools() {
    Object[] a = {"x", "y"};
    assertEquals("y", ArrayTool.get(1, a));
    // An index past the end, a negative index or a null array all give null rather than an
    // exception.
    assertNull(ArrayTool.get(2, a));
    assertNull(ArrayTool.get(-1, a));
    assertNull(ArrayTool.get(0, null));

    List given = Arrays.asList(new String[]{"c", "a", "b"});
    assertEquals(Arrays.asList(new String[]{"a", "b", "c"}), SortTool.ordenaList(given));
    // The sorted result is a separate list, so the caller's list keeps its original order.
    assertEquals("c", given.get(0));
    assertEquals(Arrays.asList(new Integer[]{1, 2, 3}), SortTool.ordenaSet(new HashSet(Arrays.asList(new Integer[]{3, 1, 2}))));
  }
}
