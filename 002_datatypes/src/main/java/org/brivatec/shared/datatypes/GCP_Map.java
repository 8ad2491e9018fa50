/*
 * Extends GCP_MapId with a list of GCP_QTL entries and an optional MobyFloat length. The
 * constructor runs initFields so that QTL is never null, which toString and toXML depend on when
 * they enumerate it. Both methods output the inherited content, then each QTL in insertion order,
 * then length if it is set. The single-value set_QTL appends to the list, while the array form
 * replaces the whole list.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class GCP_Map extends GCP_MapId {
    private static final String DATA_TYPE_NAME = "GCP_Map";
    public static final String ARTICLE_NAME_QTL = "QTL";
    public static final String ARTICLE_NAME_LENGTH = "length";
    protected Vector QTL;
    protected MobyFloat length;

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        // The cast to GCP_QTL holds because both setters only add GCP_QTL values.
        Enumeration en = QTL.elements();
        while (en.hasMoreElements()) {
            buf.append(((GCP_QTL)en.nextElement()).format(1));
        }
        if (length != null) 
            buf.append(length.format(1));
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_Map");
        Enumeration en = QTL.elements();
        while (en.hasMoreElements()) {
            elem.addContent(((GCP_QTL)en.nextElement()).toXML());
        }
        if (length != null) 
            elem.addContent(length.toXML());
        return elem;
    }

      // Accessors and mutators.
    public void set_QTL(GCP_QTL value) {
        // Appends, so repeated calls build the list. A null value is ignored.
        if (value == null) return;
        value.setName("QTL");
        QTL.addElement(value);
    }

    public void set_QTL(GCP_QTL[] value) {
        // Earlier entries are discarded first, and null elements are skipped, so {q1, null, q2}
        // gives size_QTL() of 2. A null array throws NullPointerException at value.length after
        // the list has already been emptied.
        QTL = new Vector();
        for( int i = 0;  i < value.length; ++i ) {
            set_QTL(value[i]);
        }
    }

    public GCP_QTL[] getMoby_QTL() {
        // The returned array is new and sized to the list, but it holds the same GCP_QTL objects
        // that are in the list.
        GCP_QTL[] result = 
            new GCP_QTL[QTL.size()];
        QTL.copyInto(result);
        return result;
    }

    public int size_QTL() {
        return QTL.size();
    }


    public void set_length(MobyFloat value) {
        // setName is called on the caller's MobyFloat with "length". null clears the field.
        if (value != null) value.setName("length");
        length = value; 
    }
    public MobyFloat getMoby_length() {
        return length;
    }


    private final void initFields() {
        QTL = new Vector();
    }

    public GCP_Map() {
        super();
        initFields();
    }

}
