package org.brivatec.shared.datatypes;

public class IMGA_Accession extends MobyObject {

    private static final String DATA_TYPE_NAME = "IMGA_Accession";

    /**
     * Article name of the child of this data type.
     */
    public static final String ARTICLE_NAME_CONTENT = "content";

    /**
     * The single child is optional; when it is unset, toXML emits only the renamed element.
     */
    protected MobyString content;

    public String toString () {
      StringBuffer buf = new StringBuffer ();
      buf.append (super.toString ());
      if (content != null) {
          buf.append (content.format(1));
      }
      return new String (buf);
    }

    public org.jdom.Element toXML () {
      org.jdom.Element elem = super.toXML();
      elem.setName (DATA_TYPE_NAME);
      if (content != null) {
          elem.addContent (content.toXML ());
      }
      return elem;
    }


    /**
     * Sets the child <code>content</code> and gives it its article name.
     */
    public void set_content (MobyString value) {
        // Renames the caller's object in place.
        if (value != null) {
            value.setName ("content");
        }
        this.content = value;
    }

    /**
     * Returns an object of the child <code>content</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_content () {
        return this.content;
    }

    /**
     * Sets the child <code>content</code> from a string value; null clears it.
     */
    public void set_content (String value) {
        // Only null clears; an empty string still yields a content child in the XML.
        if (value == null)
            this.content = null;
        else
            set_content (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>content</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_content () {
        // Unset and empty content both read as "".
        if (this.content == null)
            return "";
        return this.content.getValue ();
    }


}
