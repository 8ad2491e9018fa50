package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Expression data for one probe: any number of conditions, kept in insertion order, plus an
 * optional probe id.
 */
public class ProbeExpressionData extends MobyObject {
    @SuppressWarnings("unused")
    private static final String DATA_TYPE_NAME = "ProbeExpressionData";

    /**
     * article name for condition
     */
    public static final String ARTICLE_NAME_CONDITION = "condition";

    /**
     * article name for probeid
     */
    public static final String ARTICLE_NAME_PROBEID = "probeid";

    // instance variables
    protected Vector condition;

    protected ProbeId probeid;

    /* methods/functions */

    /**
     * convert the object to it's String representation, fully formatted
     * 
     * @return this object in a String formatted for log display etc.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        // The condition list is created in the constructor, so it exists here. Each entry is cast
        // to TargetCondition.
        Enumeration elements = this.condition.elements();
        while (elements.hasMoreElements()) {
            buf.append(((TargetCondition) elements.nextElement()).format(1));
        }
        if ( probeid != null ) {
            buf.append(probeid.format(1));
        }
        return new String(buf);
    }

    /**
     * Returns this MobyObject in XML.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME); // overwrite the ID name
        Enumeration elements = this.condition.elements();
        while (elements.hasMoreElements()) {
            elem.addContent(((TargetCondition) elements.nextElement()).toXML());
        }
        if ( probeid != null ) {
            elem.addContent(probeid.toXML());
        }
        return elem;
    }

    /**
     * Sets the value of condition to the passed value.
     * 
     * @param value
     */
    public void set_condition( TargetCondition value ) {
        // Appends to the list instead of replacing it, so repeated calls accumulate conditions.
        if ( value == null ) {
            return;
        }
        value.setName(ARTICLE_NAME_CONDITION);
        this.condition.addElement(value);
    }

    /**
     * Sets the value of condition to the passed value.
     * 
     * @param value
     */
    public void set_condition( TargetCondition value[] ) {
        // The array form first replaces the whole list, then appends each entry through the
        // single-value setter so each one gets the article name. An empty array leaves the list
        // empty.
        this.condition = new Vector<>();
        for ( int i = 0; i < value.length; i++ ) {
            this.set_condition(value[i]);
        }
    }

    /**
     * Return the value associated with the column: condition
     */
    public TargetCondition[] getMoby_condition() {
        // Returns a fresh array, so changing it does not change the stored list.
        TargetCondition[] result = new TargetCondition[this.condition.size()];
        this.condition.copyInto(result);
        return result;
    }

    /**
     * Returns the number of objects the article: condition has.
     */
    public int size_condition() {
        return this.condition.size();
    }

    /**
     * Sets the value of probeid to the passed value.
     * 
     * @param value
     */
    public void set_probeid( ProbeId value ) {
        if ( value != null ) {
            value.setName(ARTICLE_NAME_PROBEID);
        }
        probeid = value;
    }

    /**
     * Return the value associated with the column: probeid
     */
    public ProbeId getMoby_probeid() {
        return this.probeid;
    }

    /**
     * Runs from the constructor so the condition list exists before any setter, toString or toXML
     * call.
     */
    private final void init() {
        this.condition = new Vector<>();
    }

    public ProbeExpressionData() {
        super();
        this.init();
    }
}
