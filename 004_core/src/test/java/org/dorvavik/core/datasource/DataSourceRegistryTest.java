/*
 * Registers three sources with overlapping data types and checks how DataSourceRegistry finds
 * sources by type id and lists distinct types. A type with the same id and attributes counts once,
 * while the same id with another attribute counts as a separate type. Removing a source also drops
 * its types from lookups.
 */
package org.dorvavik.core.datasource;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DataSourceRegistryTest {

  /**
   * Minimal source whose find always returns an empty list, so only registration matters.
   */
  static class Source extends AbstractDataSource {
    Source(String id, DataType[] types) { super(id, id); setDataTypes(types); }
    public List find(String type, SearchFilter[] filters, String[] names) { return Collections.EMPTY_LIST; }
  }

  /**
   * Type with one searchable attribute, the attribute that makes types differ.
   */
  private static DefaultDataType type(String id, String attr) {
    DefaultDataType t = new DefaultDataType(id);
    t.addSearchableAttribute(new DefaultDataTypeAttribute(attr));
    return t;
  }

  @Test
  public void findsSourcesByDataTypeAndListsDistinctTypes() {
    DataSourceRegistry registry = new DataSourceRegistry();
    Source a = new Source("a", new DataType[]{type("maps", "taxon"), type("tables", "taxon")});
    Source b = new Source("b", new DataType[]{type("maps", "taxon")});
    Source c = new Source("c", new DataType[]{type("maps", "country")});
    registry.addDataSource(a);
    registry.addDataSource(b);
    registry.addDataSource(c);

    assertEquals(3, registry.getDataSources("maps").size());
    assertEquals(Collections.singletonList(a), registry.getDataSources("tables"));
    assertTrue(registry.getDataSources("none").isEmpty());
    // maps/taxon once, tables/taxon, and maps/country (other attributes: another type)
    assertEquals(3, registry.getDataTypes().length);

    // After removing a, nothing serves tables, and only b and c remain.
    registry.removeDataSource(a);
    assertTrue(registry.getDataSources("tables").isEmpty());
    assertEquals(2, registry.getDataSources().size());
  }
}
