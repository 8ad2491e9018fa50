/*
 * Every data type class builds on the two outputs here. Subclasses call super.toXML and rename the
 * element, and call super.toString and then add their articles through format(1). The three
 * identity strings start as "" and every setter maps null to "", so header and toXML never see
 * null. MobyPackage.createObject relies on this when an XML attribute is missing.
 */
package org.brivatec.shared.datatypes;

/**
 * Root of all data types ("moby:Object"). An object carries a namespace and an id, which identify
 * it, and an article name, which tells its role inside the object or job that holds it.
 * <p>
 * toXML builds an element named "Object" with no children; the identity and the article name go
 * into attributes, because subclasses rename the element and add their articles as children.
 * toString gives a one-line header; subclasses append their articles with format(1).
 */
public class MobyObject {

    private static final String DATA_TYPE_NAME = "Object";

    /** Attribute names of the XML form. */
    public static final String ATTR_NAMESPACE    = "namespace";
    public static final String ATTR_ID           = "id";
    public static final String ATTR_ARTICLE_NAME = "articleName";

    /** One indentation level of format(int). */
    public static final String INDENT = "    ";

    protected String name = "";
    protected String id = "";
    protected String namespace = "";

    public MobyObject() {
    }

    /**
     * Article name; "" while unset.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the article name of this object; null reads as unset.
     */
    public void setName(String articleName) {
        this.name = ( articleName == null ? "" : articleName );
    }

    public void setId(String id) {
        this.id = ( id == null ? "" : id );
    }

    public void setNamespace(String namespace) {
        this.namespace = ( namespace == null ? "" : namespace );
    }

    /**
     * Header line: the type, the article name in quotes when set and namespace:id when either is
     * set, e.g. <code>Coordinates 'CoordinatesSet' [:17]</code>.
     */
    protected String header() {
        StringBuffer buf = new StringBuffer();
        String className = getClass().getName();
        // Uses the Java class's simple name, so a MobyString shows as "MobyString" here while its
        // XML element is "String".
        buf.append( className.substring(className.lastIndexOf('.') + 1) );
        if ( name.length() > 0 )
            buf.append(" '").append(name).append("'");
        // Example: namespace "" with id "17" gives " [:17]", and namespace "taxon" with id ""
        // gives " [taxon:]".
        if ( namespace.length() > 0 || id.length() > 0 )
            buf.append(" [").append(namespace).append(":").append(id).append("]");
        return new String(buf);
    }

    /**
     * The header line of this object, ending in a newline.
     */
    public String toString() {
        return header() + "\n";
    }

    /**
     * The whole toString of this object with every line indented by <code>indent</code> levels.
     * Children already sit one level deeper in their parent's toString, so nesting adds up.
     */
    public String format(int indent) {
        StringBuffer prefix = new StringBuffer();
        for ( int i = 0; i < indent; i++ )
            prefix.append(INDENT);
        String text = toString();
        StringBuffer buf = new StringBuffer();
        int start = 0;
        // Trace for indent 1 and text "A\nB": "A\n" gets the prefix. "B" has no newline, so end
        // becomes the text length and it is prefixed too, giving "    A\n    B". Empty text gives
        // "".
        while ( start < text.length() ) {
            int end = text.indexOf('\n', start);
            end = ( end < 0 ? text.length() : end + 1 );
            buf.append(prefix).append(text.substring(start, end));
            start = end;
        }
        return new String(buf);
    }

    /**
     * A new element named "Object" carrying namespace, id and, when set, the article name.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = new org.jdom.Element(DATA_TYPE_NAME);
        // Namespace and id are always written, even as "", but articleName is left out when empty;
        // createObject reads a missing articleName back as "".
        elem.setAttribute(ATTR_NAMESPACE, namespace);
        elem.setAttribute(ATTR_ID, id);
        if ( name.length() > 0 )
            elem.setAttribute(ATTR_ARTICLE_NAME, name);
        return elem;
    }

}
