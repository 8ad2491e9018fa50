// Stand-in for JUMP's Blackboard: a map of named values shared by the workbench and its plug-ins.
package com.vividsolutions.jump.util;

import java.util.HashMap;
import java.util.Map;

public class Blackboard {
    private final Map<String, Object> properties = new HashMap<>();

    public synchronized Object get(String key) {
        return properties.get(key);
    }

    public synchronized Blackboard put(String key, Object value) {
        properties.put(key, value);
        return this;
    }
}
