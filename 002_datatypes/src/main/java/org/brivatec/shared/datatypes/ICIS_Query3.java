package org.brivatec.shared.datatypes;

/**
 * Four optional children, emitted in the order search_text1, search_text2, start_row, end_row;
 * unset ones are omitted.
 */
public class ICIS_Query3 extends MobyObject {

    private static final String DATA_TYPE_NAME = "ICIS_Query3";

    /**
     * Article names of the children of this data type.
     */
    public static final String ARTICLE_NAME_SEARCH_TEXT1 = "search_text1";
    public static final String ARTICLE_NAME_SEARCH_TEXT2 = "search_text2";
    public static final String ARTICLE_NAME_START_ROW = "start_row";
    public static final String ARTICLE_NAME_END_ROW = "end_row";

    /**
     * Unlike ICIS_Query2, both search_text children here hold MobyInteger objects and have no
     * String setters or getters.
     */
    protected MobyInteger search_text1;
    protected MobyInteger search_text2;
    protected MobyInteger start_row;
    protected MobyInteger end_row;

    public String toString () {
      StringBuffer buf = new StringBuffer ();
      buf.append (super.toString ());
      if (search_text1 != null) {
          buf.append (search_text1.format(1));
      }
      if (search_text2 != null) {
          buf.append (search_text2.format(1));
      }
      if (start_row != null) {
          buf.append (start_row.format(1));
      }
      if (end_row != null) {
          buf.append (end_row.format(1));
      }
      return new String (buf);
    }

    public org.jdom.Element toXML () {
      // super.toXML builds the element and setName gives it this type's name before the children
      // are appended.
      org.jdom.Element elem = super.toXML();
      elem.setName (DATA_TYPE_NAME);
      if (search_text1 != null) {
          elem.addContent (search_text1.toXML ());
      }
      if (search_text2 != null) {
          elem.addContent (search_text2.toXML ());
      }
      if (start_row != null) {
          elem.addContent (start_row.toXML ());
      }
      if (end_row != null) {
          elem.addContent (end_row.toXML ());
      }
      return elem;
    }


    /**
     * Sets the child <code>search_text1</code> and gives it its article name.
     */
    public void set_search_text1 (MobyInteger value) {
        // The passed MobyInteger is renamed in place; sharing it with another child or query
        // leaves it with the last name set.
        if (value != null) {
            value.setName ("search_text1");
        }
        this.search_text1 = value;
    }

    /**
     * Returns an object of the child <code>search_text1</code>.
     * This returned object could be modified.
     */
    public MobyInteger getMoby_search_text1 () {
        return this.search_text1;
    }

    /**
     * Sets the child <code>search_text2</code> and gives it its article name.
     */
    public void set_search_text2 (MobyInteger value) {
        if (value != null) {
            value.setName ("search_text2");
        }
        this.search_text2 = value;
    }

    /**
     * Returns an object of the child <code>search_text2</code>.
     * This returned object could be modified.
     */
    public MobyInteger getMoby_search_text2 () {
        return this.search_text2;
    }

    /**
     * Sets the child <code>start_row</code> and gives it its article name.
     */
    public void set_start_row (MobyInteger value) {
        // Row bounds are stored as given, with no check of their order or range.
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
     * Sets the child <code>end_row</code> and gives it its article name.
     */
    public void set_end_row (MobyInteger value) {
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


}
