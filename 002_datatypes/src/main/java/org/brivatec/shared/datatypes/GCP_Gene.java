/*
 * Extends GCP_GeneId with a list of GCP_MapPosition entries held in start_stop and an optional
 * MobyString function. The constructor runs initFields so that start_stop is never null; toString
 * and toXML depend on this because they enumerate it with no null check. Both methods output the
 * inherited content first, then each map position in insertion order, then function if it is set.
 * The single-value set_start_stop appends to the list, and the array form starts a new list.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class GCP_Gene extends GCP_GeneId {
    private static final String DATA_TYPE_NAME = "GCP_Gene";
    public static final String ARTICLE_NAME_START_STOP = "start/stop";
    public static final String ARTICLE_NAME_FUNCTION = "function";
    protected Vector start_stop;
    protected MobyString function;

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        // Each element is cast to GCP_MapPosition. The cast always succeeds because both setters
        // only ever add GCP_MapPosition values.
        Enumeration en = start_stop.elements();
        while (en.hasMoreElements()) {
            buf.append(((GCP_MapPosition)en.nextElement()).format(1));
        }
        if (function != null) 
            buf.append(function.format(1));
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_Gene");
        Enumeration en = start_stop.elements();
        while (en.hasMoreElements()) {
            elem.addContent(((GCP_MapPosition)en.nextElement()).toXML());
        }
        if (function != null) 
            elem.addContent(function.toXML());
        return elem;
    }

      // Accessors and mutators.
    public void set_start_stop(GCP_MapPosition value) {
        // Appends rather than replaces, unlike the single-valued setters. A null value is ignored.
        if (value == null) return;
        value.setName("start/stop");
        start_stop.addElement(value);
    }

    public void set_start_stop(GCP_MapPosition[] value) {
        // Any earlier entries are dropped before the array is walked. Null elements are skipped by
        // the single-value overload, so the array {a, null, b} leaves size_start_stop() at 2. A
        // null array throws NullPointerException at value.length, and by then the list has already
        // been replaced with an empty one.
        start_stop = new Vector();
        for( int i = 0;  i < value.length; ++i ) {
            set_start_stop(value[i]);
        }
    }

    public GCP_MapPosition[] getMoby_start_stop() {
        // The array is new and sized to the current list, so changes to it do not touch
        // start_stop. The MapPosition objects it holds are the same ones stored in the list.
        GCP_MapPosition[] result = 
            new GCP_MapPosition[start_stop.size()];
        start_stop.copyInto(result);
        return result;
    }

    public int size_start_stop() {
        return start_stop.size();
    }


    public void set_function(MobyString value) {
        if (value != null) value.setName("function");
        function = value; 
    }
    public MobyString getMoby_function() {
        return function;
    }

    public void set_function(String value) {
        if (value == null) {
            function = null;
        } else {
            set_function(new MobyString(value));
        }
    }
    /**
     * Returns "" when function is unset. Use getMoby_function to tell an unset field from one that
     * is set.
     */
    public String get_function() {
        if (function == null) {
            return "";
        } else {
            return function.getValue();
        }
    }


    private final void initFields() {
        start_stop = new Vector();
    }

    public GCP_Gene() {
        super();
        initFields();
    }

}
