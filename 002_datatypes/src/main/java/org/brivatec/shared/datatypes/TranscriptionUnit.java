/*
 * Extends GeneId with a list of ProbeId children and renders the result as text or as a JDOM
 * element named TranscriptionUnit. GeneId's output comes first, then every ProbeId in the order it
 * was added. The list is created in the constructor and grows through set_probeid, which renames
 * each ProbeId to probeid.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

/**
   Class for instances of the MOBY Data Type 'TranscriptionUnit'.<br>
   <br>
   <b>Sample XML-Schema Representation</b><br>
   <pre>
   &lt;xsd:element name="TranscriptionUnit">
      &lt;xsd:complexType>
         &lt;xsd:complexContent>
            &lt;xsd:extension base="moby:GeneId">
               &lt;xsd:sequence>
                  &lt;xsd:element name="probeid" type="moby:ProbeId" minOccurs="0" maxOccurs="unbounded"/>
               &lt;/xsd:sequence>
            &lt;/xsd:extension>
         &lt;/xsd:complexContent>
      &lt;/xsd:complexType>
   &lt;/xsd:element">
   </pre>
**/
public class TranscriptionUnit extends GeneId {

    private final static String DATA_TYPE_NAME     = "TranscriptionUnit";

    public final static String  ARTICLE_NAME_PROBEID      = "probeid";

    protected Vector              probeid;

    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append( super.toString() );

        Enumeration en = probeid.elements();
        while ( en.hasMoreElements() ) {
            ProbeId tempobj = (ProbeId) en.nextElement();
            buf.append( tempobj.format( 1 ) );
        }

        return new String( buf );
    }

    public Element toXML() {
        // GeneId builds the element and its own content; renaming afterwards keeps that content
        // while the outer tag becomes TranscriptionUnit, and the ProbeId children are added after
        // it.
        Element    elem = super.toXML();

        elem.setName( DATA_TYPE_NAME );

        Enumeration en = probeid.elements();
        while ( en.hasMoreElements() ) {
            ProbeId tempobj = (ProbeId) en.nextElement();
            elem.addContent( tempobj.toXML() );
        }

        return elem;
    }

    /**
     * Appends the object itself after renaming it; null is skipped and never enters the list.
     */
    public void set_probeid( ProbeId value ) {
        if ( value == null ) {
            return;
        }
        value.setName( ARTICLE_NAME_PROBEID );
        probeid.addElement( value );
    }

    /**
     * Discards existing probes before adding the new ones; the array must not be null, while null
     * entries in it are dropped.
     */
    public void set_probeid( ProbeId[] value ) {
        probeid = new Vector();
        for ( int i = 0; i < value.length; ++i ) {
            set_probeid( value[i] );
        }
    }

    /**
     * Returns a fresh array of the stored ProbeId objects, in insertion order.
     */
    public ProbeId[] getMoby_probeid() {
        ProbeId[] result = new ProbeId[probeid.size()];
        probeid.copyInto( result );
        return result;
    }

    public int size_probeid() {
        return probeid.size();
    }

    private final void initFields() {
        probeid = new Vector();
    }

    public TranscriptionUnit() {
        initFields();
    }
}
