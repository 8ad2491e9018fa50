package org.brivatec.shared.datatypes;

/**
 * Five optional children, emitted in the order search_text1, search_text2, search_text3,
 * start_row, end_row; this differs from ICIS_Query, where end_row comes first.
 */
public class ICIS_Query2 extends MobyObject {

    private static final String DATA_TYPE_NAME = "ICIS_Query2";

    /**
     * Article names of the children of this data type.
     */
    public static final String ARTICLE_NAME_SEARCH_TEXT1 = "search_text1";
    public static final String ARTICLE_NAME_SEARCH_TEXT2 = "search_text2";
    public static final String ARTICLE_NAME_SEARCH_TEXT3 = "search_text3";
    public static final String ARTICLE_NAME_START_ROW = "start_row";
    public static final String ARTICLE_NAME_END_ROW = "end_row";

    /**
     * The three search texts have String accessors; the row bounds have only MobyInteger ones.
     */
    protected MobyString search_text1;
    protected MobyString search_text2;
    protected MobyString search_text3;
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
      if (search_text3 != null) {
          buf.append (search_text3.format(1));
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
      org.jdom.Element elem = super.toXML();
      elem.setName (DATA_TYPE_NAME);
      // Each unset child is skipped, so the XML lists only those that were set, still in field
      // order.
      if (search_text1 != null) {
          elem.addContent (search_text1.toXML ());
      }
      if (search_text2 != null) {
          elem.addContent (search_text2.toXML ());
      }
      if (search_text3 != null) {
          elem.addContent (search_text3.toXML ());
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
    public void set_search_text1 (MobyString value) {
        // setName changes the caller's object, so passing one MobyString to two setters leaves it
        // with the last article name.
        if (value != null) {
            value.setName ("search_text1");
        }
        this.search_text1 = value;
    }

    /**
     * Returns an object of the child <code>search_text1</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_search_text1 () {
        return this.search_text1;
    }

    /**
     * Sets the child <code>search_text1</code> from a string value; null clears it.
     */
    public void set_search_text1 (String value) {
        // Null clears; any other string, empty included, is wrapped in a new MobyString and routed
        // through the object setter so it gets its article name.
        if (value == null)
            this.search_text1 = null;
        else
            set_search_text1 (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>search_text1</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_search_text1 () {
        // Returns "" when unset, the same as for an empty value.
        if (this.search_text1 == null)
            return "";
        return this.search_text1.getValue ();
    }

    /**
     * Sets the child <code>search_text2</code> and gives it its article name.
     */
    public void set_search_text2 (MobyString value) {
        if (value != null) {
            value.setName ("search_text2");
        }
        this.search_text2 = value;
    }

    /**
     * Returns an object of the child <code>search_text2</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_search_text2 () {
        return this.search_text2;
    }

    /**
     * Sets the child <code>search_text2</code> from a string value; null clears it.
     */
    public void set_search_text2 (String value) {
        // Same rule as search_text1: only null clears the child.
        if (value == null)
            this.search_text2 = null;
        else
            set_search_text2 (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>search_text2</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_search_text2 () {
        if (this.search_text2 == null)
            return "";
        return this.search_text2.getValue ();
    }

    /**
     * Sets the child <code>search_text3</code> and gives it its article name.
     */
    public void set_search_text3 (MobyString value) {
        if (value != null) {
            value.setName ("search_text3");
        }
        this.search_text3 = value;
    }

    /**
     * Returns an object of the child <code>search_text3</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_search_text3 () {
        return this.search_text3;
    }

    /**
     * Sets the child <code>search_text3</code> from a string value; null clears it.
     */
    public void set_search_text3 (String value) {
        // Only null clears; an empty string still creates a child that toXML emits.
        if (value == null)
            this.search_text3 = null;
        else
            set_search_text3 (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>search_text3</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_search_text3 () {
        if (this.search_text3 == null)
            return "";
        return this.search_text3.getValue ();
    }

    /**
     * Sets the child <code>start_row</code> and gives it its article name.
     */
    public void set_start_row (MobyInteger value) {
        // Row bounds are stored as given; nothing here checks that start_row precedes end_row or
        // that either is non-negative.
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
        // As with start_row, the passed MobyInteger is renamed in place.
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
