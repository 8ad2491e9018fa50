/*
 * Stand-in for GeoTools 2.0's org.geotools.factory.FactoryFinder: finds the implementations of a
 * factory interface named in the META-INF/services/<interface name> files that a class loader
 * sees. Reading the lists never throws; each class is loaded and instantiated in next(), so one
 * broken entry fails only its own next() (an Error or a RuntimeException).
 */
package org.geotools.factory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class FactoryFinder {

    private FactoryFinder() {
    }

    public static Iterator factories(final Class category, final ClassLoader loader) {
        final List entries = new ArrayList(); // class names, or the IOException of a list
        Set names = new LinkedHashSet();
        try {
            Enumeration lists = loader.getResources("META-INF/services/" + category.getName());
            while (lists.hasMoreElements()) {
                URL list = (URL) lists.nextElement();
                try {
                    readNames(list, names);
                } catch (IOException e) {
                    entries.add(e);
                }
            }
        } catch (IOException e) {
            entries.add(e);
        }
        entries.addAll(0, names);
        return new Iterator() {
            private int next = 0;

            public boolean hasNext() {
                return next < entries.size();
            }

            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object entry = entries.get(next++);
                if (entry instanceof IOException) {
                    throw new IllegalStateException("Could not read a list of " + category.getName(),
                            (IOException) entry);
                }
                return instantiate((String) entry, category, loader);
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    private static void readNames(URL list, Set names) throws IOException {
        try (InputStream in = list.openStream()) {
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null;) {
                int hash = line.indexOf('#');
                String name = (hash < 0 ? line : line.substring(0, hash)).trim();
                if (name.length() > 0) {
                    names.add(name);
                }
            }
        }
    }

    private static Object instantiate(String name, Class category, ClassLoader loader) {
        Class c;
        try {
            c = Class.forName(name, true, loader);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(name);
        }
        if (!category.isAssignableFrom(c)) {
            throw new ClassCastException(name + " is not a " + category.getName());
        }
        try {
            return c.getConstructor().newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new IllegalStateException("Could not create " + name, t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + name, e);
        }
    }
}
