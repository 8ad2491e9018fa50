package org.brivatec.shared.datatypes;

public class HypotheticalObject1 extends MobyObject {

    private static final String DATA_TYPE_NAME = "HypotheticalObject1";

    /**
     * Article name of the child of this data type.
     */
    public static final String ARTICLE_NAME_ARTICLENAME3 = "articleName3";

    /**
     * Any MobyObject subtype may be stored here; its own toXML decides how it is serialised.
     */
    protected MobyObject articleName3;

    public String toString () {
      StringBuffer buf = new StringBuffer ();
      buf.append (super.toString ());
      if (articleName3 != null) {
          buf.append (articleName3.format(1));
      }
      return new String (buf);
    }

    public org.jdom.Element toXML () {
      org.jdom.Element elem = super.toXML();
      elem.setName (DATA_TYPE_NAME);
      if (articleName3 != null) {
          elem.addContent (articleName3.toXML ());
      }
      return elem;
    }


    /**
     * Sets the child <code>articleName3</code> and gives it its article name.
     */
    public void set_articleName3 (MobyObject value) {
        // setName renames the passed object in place, so the same object cannot keep a different
        // article name under another parent.
        if (value != null) {
            value.setName ("articleName3");
        }
        this.articleName3 = value;
    }

    /**
     * Returns an object of the child <code>articleName3</code>.
     * This returned object could be modified.
     */
    public MobyObject getMoby_articleName3 () {
        return this.articleName3;
    }


}
