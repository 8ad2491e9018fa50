package org.brivatec.shared.datatypes;

public class IRFGCDemo_PIDList extends MobyObject {

    private static final String DATA_TYPE_NAME = "IRFGCDemo_PIDList";

    /**
     * Article name of the child of this data type.
     */
    public static final String ARTICLE_NAME_GIDS = "GIDs";

    /**
     * GIDs holds any MobyObject; it has only object accessors, and its own toXML decides its
     * serialised form.
     */
    protected MobyObject GIDs;

    public String toString () {
      StringBuffer buf = new StringBuffer ();
      buf.append (super.toString ());
      if (GIDs != null) {
          buf.append (GIDs.format(1));
      }
      return new String (buf);
    }

    public org.jdom.Element toXML () {
      org.jdom.Element elem = super.toXML();
      elem.setName (DATA_TYPE_NAME);
      if (GIDs != null) {
          elem.addContent (GIDs.toXML ());
      }
      return elem;
    }


    /**
     * Sets the child <code>GIDs</code> and gives it its article name.
     */
    public void set_GIDs (MobyObject value) {
        if (value != null) {
            // The passed object is renamed in place, so it carries "GIDs" wherever else it is
            // used.
            value.setName ("GIDs");
        }
        this.GIDs = value;
    }

    /**
     * Returns an object of the child <code>GIDs</code>.
     * This returned object could be modified.
     */
    public MobyObject getMoby_GIDs () {
        return this.GIDs;
    }


}
