/*
 * Stand-in for JUMP's com.vividsolutions.jump.io.DriverProperties: the named settings of a reader
 * or writer; the shapefile reader and writer take the .shp path under "File".
 */
package com.vividsolutions.jump.io;

import java.util.HashMap;
import java.util.Map;

public class DriverProperties {

    private final Map values = new HashMap();

    public DriverProperties() {
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    public String getProperty(String key) {
        return (String) values.get(key);
    }
}
