package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * An object that represents a specimen of an organism that is no longer available.
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table border="1"> <tr><th><b>Article Name in Object</b></th><th><b>Article
 * Name in Registry</b></th><th><b>Type</b></th><th><b>Description</b></th></tr>
 * <tr><td>Identification</td><td>Identification</td><td>Identification</td><td></td></tr><tr><td>RecordBasis</td><td>RecordBasis</td><td>RecordBasis</td><td></td></tr><tr><td>GatheringSite</td><td>GatheringSite</td><td>GatheringSite</td><td></td></tr><tr><td>GenericSequence</td><td>GenericSequence</td><td>GenericSequence</td><td></td></tr>
 * </table>
 */
public class SpecimenUnit extends MobyObject {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "SpecimenUnit";

    /**
     * Identification's constant
     */
    public static final String ARTICLE_NAME_IDENTIFICATION = "Identification";

    /**
     * RecordBasis's constant
     */
    public static final String ARTICLE_NAME_RECORDBASIS = "RecordBasis";

    /**
     * GatheringSite's constant
     */
    public static final String ARTICLE_NAME_GATHERINGSITE = "GatheringSite";

    /**
     * GenericSequence's constant
     */
    public static final String ARTICLE_NAME_GENERICSEQUENCE = "GenericSequence";

    /**
     * Identification holds any number of entries in insertion order. It is created in this_() so
     * toString and toXML can enumerate it without a null check. The other three articles hold at
     * most one value each and are null when absent.
     */
    protected Vector Identification;
    /**
     * Each field shares its name with its type. In expressions the name resolves to the field,
     * while casts and declarations still refer to the class.
     */
    protected RecordBasis RecordBasis;
    protected GatheringSite GatheringSite;
    protected GenericSequence GenericSequence;

    /**
     * Returns the datatype as a string.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        // Appending the super type
        buf.append(super.toString());

        Enumeration enumIdentification = Identification.elements();
        while (enumIdentification.hasMoreElements()) {
            buf.append(((Identification) enumIdentification.nextElement()).format(1));
        }

        if (RecordBasis != null) {
            buf.append(RecordBasis.format(1));
        }

        if (GatheringSite != null) {
            buf.append(GatheringSite.format(1));
        }

        if (GenericSequence != null) {
            buf.append(GenericSequence.format(1));
        }

        return new String(buf);
    }


    /**
     * Returns an XML representation of the datatype as a JDOM Element.
     */
    public Element toXML() {
        Element elem = super.toXML();
        elem.setName(SpecimenUnit.DATA_TYPE_NAME);

        // Children are added in a fixed order: every Identification first, then RecordBasis,
        // GatheringSite and GenericSequence.
        Enumeration enumIdentification = Identification.elements();
        while (enumIdentification.hasMoreElements()) {
            elem.addContent(((Identification) enumIdentification.nextElement()).toXML());
        }

        if (RecordBasis != null) {
            elem.addContent(RecordBasis.toXML());
        }

        if (GatheringSite != null) {
            elem.addContent(GatheringSite.toXML());
        }

        if (GenericSequence != null) {
            elem.addContent(GenericSequence.toXML());
        }

        return elem;
    }


    /**
     * Setter method that associates this article with a Identification.
     */
    public void set_Identification(Identification value) {
        if (value == null) {
            return;
        }
        value.setName(ARTICLE_NAME_IDENTIFICATION);

        // This overload appends and never replaces earlier Identification entries.
        Identification.addElement(value);
    }

    /**
     * Setter method that associates this article with an array of type Identification.
     */
    public void set_Identification(Identification[] value) {
        // The array form replaces the whole list. Earlier entries are discarded, and an empty
        // array leaves the list empty.
        Identification = new Vector();
        for (int i = 0; i < value.length; i++) {
            set_Identification(value[i]);
        }
    }

    /**
     * Getter method that returns the Identification associated with this article.
     */
    public Identification[] getMoby_Identification() {
        // Returns a new array, so changing its slots does not alter this object's list. The
        // elements themselves are shared, not copied.
        Identification[] result = new Identification[Identification.size()];
        Identification.copyInto(result);
        return result;
    }

    public int size_Identification() {
        return Identification.size();
    }


    /**
     * Setter method that associates this article with a RecordBasis.
     */
    public void set_RecordBasis(RecordBasis value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_RECORDBASIS);
        }

        RecordBasis = value;
    }

    /**
     * Getter method that returns the RecordBasis associated with this article.
     */
    public RecordBasis getMoby_RecordBasis() {
        return RecordBasis;
    }


    /**
     * Setter method that associates this article with a GatheringSite.
     */
    public void set_GatheringSite(GatheringSite value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_GATHERINGSITE);
        }

        GatheringSite = value;
    }

    /**
     * Getter method that returns the GatheringSite associated with this article.
     */
    public GatheringSite getMoby_GatheringSite() {
        return GatheringSite;
    }


    /**
     * Setter method that associates this article with a GenericSequence.
     */
    public void set_GenericSequence(GenericSequence value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_GENERICSEQUENCE);
        }

        GenericSequence = value;
    }

    /**
     * Getter method that returns the GenericSequence associated with this article.
     */
    public GenericSequence getMoby_GenericSequence() {
        return GenericSequence;
    }


    private final void this_() {
        // Must run before any call that appends to this Vector. The constructor does this.
        Identification = new Vector();
    }

    public SpecimenUnit() {
        this_();
    }

}
