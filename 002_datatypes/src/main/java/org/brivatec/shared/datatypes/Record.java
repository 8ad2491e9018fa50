package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds any number of string entries under the article name "record", kept in insertion order.
 */
public class Record extends MobyObject {
    @SuppressWarnings("unused")
    private static final String DATA_TYPE_NAME = "Record";

    /**
     * article name for record
     */
    public static final String ARTICLE_NAME_RECORD = "record";

    // instance variables
    protected Vector record;

    /* methods/functions */

    /**
     * convert the object to it's String representation, fully formatted
     * 
     * @return this object in a String formatted for log display etc.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        Enumeration elements = this.record.elements();
        while (elements.hasMoreElements()) {
            buf.append(((MobyString) elements.nextElement()).format(1));
        }
        return new String(buf);
    }

    /**
     * Returns this MobyObject in XML.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME); // overwrite the ID name
        Enumeration elements = this.record.elements();
        while (elements.hasMoreElements()) {
            elem.addContent(((MobyString) elements.nextElement()).toXML());
        }
        return elem;
    }

    /**
     * Sets the value of record to the passed value.
     * 
     * @param value
     */
    public void set_record( MobyString value ) {
        // Appends to the list instead of replacing it, so repeated calls accumulate entries.
        if ( value == null ) {
            return;
        }
        value.setName(ARTICLE_NAME_RECORD);
        this.record.addElement(value);
    }

    /**
     * Sets the value of record to the passed value.
     * 
     * @param value
     */
    public void set_record( MobyString value[] ) {
        // Clears the list first, so the array replaces all earlier entries instead of adding to
        // them.
        this.record = new Vector<>();
        for ( int i = 0; i < value.length; i++ ) {
            this.set_record(value[i]);
        }
    }

    /**
     * Return the value associated with the column: record
     */
    public MobyString[] getMoby_record() {
        MobyString[] result = new MobyString[this.record.size()];
        this.record.copyInto(result);
        return result;
    }

    /**
     * Returns the number of objects the article: record has.
     */
    public int size_record() {
        return this.record.size();
    }

    /**
     * Sets the value of record to the String passed
     */
    public void set_record( String value ) {
        // A null string is ignored and leaves the list unchanged. Unlike the String setters of the
        // other types, it does not clear anything.
        if ( value == null ) {
            return;
        }
        this.set_record(new MobyString(value));
    }

    /**
     * Sets the value of record to an array of String value.
     * 
     * @param value
     */
    public void set_record( String value[] ) {
        // Clears the list, then appends each string. Nulls are skipped, so {"a", null, "b"} leaves
        // two entries.
        this.record = new Vector<>();
        for ( int i = 0; i < value.length; i++ ) {
            this.set_record(value[i]);
        }
    }

    /**
     * Return the value associated with the column: record as an array
     * of String values.
     */
    public String[] get_record() {
        // Values come back in the same order they were added.
        String[] result = new String[this.record.size()];
        for ( int i = 0; i < this.record.size(); i++ ) {
            result[i] = ((MobyString) this.record.elementAt(i)).getValue();
        }
        return result;
    }

    /**
     * Runs from the constructor so the record list exists before any setter or output call.
     */
    private final void init() {
        this.record = new Vector<>();
    }

    public Record() {
        super();
        this.init();
    }
}
