package org.brivatec.shared.datatypes;

public class ICIS_Name_Query extends MobyObject {

    private static final String DATA_TYPE_NAME = "ICIS_Name_Query";

    /**
     * Article names of the children of this data type.
     */
    public static final String ARTICLE_NAME_QUERYSTRING = "queryString";
    public static final String ARTICLE_NAME_NAMETYPE = "nameType";

    protected MobyString queryString;
    /**
     * nameType accepts any MobyObject and has only object accessors, unlike queryString, which
     * also has String forms.
     */
    protected MobyObject nameType;

    public String toString () {
      StringBuffer buf = new StringBuffer ();
      buf.append (super.toString ());
      if (queryString != null) {
          buf.append (queryString.format(1));
      }
      if (nameType != null) {
          buf.append (nameType.format(1));
      }
      return new String (buf);
    }

    public org.jdom.Element toXML () {
      org.jdom.Element elem = super.toXML();
      elem.setName (DATA_TYPE_NAME);
      // Children are added queryString first, then nameType; unset ones are omitted.
      if (queryString != null) {
          elem.addContent (queryString.toXML ());
      }
      if (nameType != null) {
          elem.addContent (nameType.toXML ());
      }
      return elem;
    }


    /**
     * Sets the child <code>queryString</code> and gives it its article name.
     */
    public void set_queryString (MobyString value) {
        // The caller's object is renamed in place; reusing it elsewhere changes its article name
        // there too.
        if (value != null) {
            value.setName ("queryString");
        }
        this.queryString = value;
    }

    /**
     * Returns an object of the child <code>queryString</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_queryString () {
        return this.queryString;
    }

    /**
     * Sets the child <code>queryString</code> from a string value; null clears it.
     */
    public void set_queryString (String value) {
        // Null clears the child; any other string, including an empty one, is wrapped and named
        // through the object setter.
        if (value == null)
            this.queryString = null;
        else
            set_queryString (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>queryString</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_queryString () {
        // Returns "" both when unset and when set to an empty value.
        if (this.queryString == null)
            return "";
        return this.queryString.getValue ();
    }

    /**
     * Sets the child <code>nameType</code> and gives it its article name.
     */
    public void set_nameType (MobyObject value) {
        if (value != null) {
            value.setName ("nameType");
        }
        this.nameType = value;
    }

    /**
     * Returns an object of the child <code>nameType</code>.
     * This returned object could be modified.
     */
    public MobyObject getMoby_nameType () {
        return this.nameType;
    }


}
