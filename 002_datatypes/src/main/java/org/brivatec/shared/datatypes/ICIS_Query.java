package org.brivatec.shared.datatypes;

/**
 * Child order in toString and toXML is end_row, start_row, search_text, following the field order
 * rather than putting start before end.
 */
public class ICIS_Query extends MobyObject {

    private static final String DATA_TYPE_NAME = "ICIS_Query";

    /**
     * Article names of the children of this data type.
     */
    public static final String ARTICLE_NAME_END_ROW = "end_row";
    public static final String ARTICLE_NAME_START_ROW = "start_row";
    public static final String ARTICLE_NAME_SEARCH_TEXT = "search_text";

    /**
     * Row bounds are MobyInteger objects only; no String or int accessors exist for them, and
     * nothing here checks start_row against end_row.
     */
    protected MobyInteger end_row;
    protected MobyInteger start_row;
    protected MobyString search_text;

    public String toString () {
      StringBuffer buf = new StringBuffer ();
      buf.append (super.toString ());
      if (end_row != null) {
          buf.append (end_row.format(1));
      }
      if (start_row != null) {
          buf.append (start_row.format(1));
      }
      if (search_text != null) {
          buf.append (search_text.format(1));
      }
      return new String (buf);
    }

    public org.jdom.Element toXML () {
      org.jdom.Element elem = super.toXML();
      elem.setName (DATA_TYPE_NAME);
      // Unset children are omitted, so a query may carry any subset of the three.
      if (end_row != null) {
          elem.addContent (end_row.toXML ());
      }
      if (start_row != null) {
          elem.addContent (start_row.toXML ());
      }
      if (search_text != null) {
          elem.addContent (search_text.toXML ());
      }
      return elem;
    }


    /**
     * Sets the child <code>end_row</code> and gives it its article name.
     */
    public void set_end_row (MobyInteger value) {
        // Renames the caller's object in place; the same MobyInteger shared with another query
        // would take this name.
        if (value != null) {
            value.setName ("end_row");
        }
        this.end_row = value;
    }

    /**
     * Returns an object of the child <code>end_row</code>.
     * This returned object could be modified.
     */
    public MobyInteger getMoby_end_row () {
        return this.end_row;
    }

    /**
     * Sets the child <code>start_row</code> and gives it its article name.
     */
    public void set_start_row (MobyInteger value) {
        if (value != null) {
            value.setName ("start_row");
        }
        this.start_row = value;
    }

    /**
     * Returns an object of the child <code>start_row</code>.
     * This returned object could be modified.
     */
    public MobyInteger getMoby_start_row () {
        return this.start_row;
    }

    /**
     * Sets the child <code>search_text</code> and gives it its article name.
     */
    public void set_search_text (MobyString value) {
        if (value != null) {
            value.setName ("search_text");
        }
        this.search_text = value;
    }

    /**
     * Returns an object of the child <code>search_text</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_search_text () {
        return this.search_text;
    }

    /**
     * Sets the child <code>search_text</code> from a string value; null clears it.
     */
    public void set_search_text (String value) {
        // Null clears search_text; an empty string still creates a child.
        if (value == null)
            this.search_text = null;
        else
            set_search_text (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>search_text</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_search_text () {
        // Unset and empty both read as "".
        if (this.search_text == null)
            return "";
        return this.search_text.getValue ();
    }


}
