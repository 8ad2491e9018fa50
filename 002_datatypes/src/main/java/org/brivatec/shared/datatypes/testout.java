package org.brivatec.shared.datatypes;

/**
 * test output
 */
 public class testout extends MobyObject 
{

    ///////////////////////////////////////////////////////////////////
    //                           STATICS                             //
    ///////////////////////////////////////////////////////////////////
    private static final String DATA_TYPE_NAME = 
        "testout";

    /**
     * Each article name matches the name its setter gives the child element, so a change here
     * needs the same change in the setter.
     */
    public static final String ARTICLE_NAME_GID = "gid";
    public static final String ARTICLE_NAME_DVALUE = "dvalue";
    public static final String ARTICLE_NAME_SCALEID = "scaleid";
    public static final String ARTICLE_NAME_TMETHID = "tmethid";
   

    ///////////////////////////////////////////////////////////////////
    //                            MEMBERS                             //
    ///////////////////////////////////////////////////////////////////
    
    //
    // gid
    //
    protected MobyInteger gid;

    //
    // dvalue
    //
    protected MobyString dvalue;

    //
    // scaleid
    //
    protected MobyInteger scaleid;

    //
    // tmethid
    //
    protected MobyInteger tmethid;

    ///////////////////////////////////////////////////////////////////
    //                            METHODS                             //
    ///////////////////////////////////////////////////////////////////
    
    /**
     *  toString method: creates a String representation of the 
     *  object, e.g. for debugging.
     *  @return A String representation of this object
     **/
    public String toString() 
    {
        // Only non-null members are appended, in the same order toXML uses.
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (gid != null)
            buf.append(gid.format(1));
        if (dvalue != null)
            buf.append(dvalue.format(1));
        if (scaleid != null)
            buf.append(scaleid.format(1));
        if (tmethid != null)
            buf.append(tmethid.format(1));
        return new String(buf);

    }

    /**
     * Children are written in the fixed order gid, dvalue, scaleid, tmethid. A null member is left
     * out entirely.
     */
    public org.jdom.Element toXML() 
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        if (gid != null) 
            elem.addContent(gid.toXML());
        if (dvalue != null) 
            elem.addContent(dvalue.toXML());
        if (scaleid != null) 
            elem.addContent(scaleid.toXML());
        if (tmethid != null) 
            elem.addContent(tmethid.toXML());
        return elem;
    }
    
    //
    // set/get "gid" values
    //
    /**
     *  Setter for gid
     *  @param value The value to set.
     **/
    public void set_gid(MobyInteger value) 
    {
        // Renames the passed object in place, so a MobyInteger shared with another holder is
        // renamed there too.
        if (value != null)
            value.setName("gid");
        this.gid = value; 
    }
    /**
     *  Getter for gid
     */
    public MobyInteger getMoby_gid() 
    {
        return this.gid; 
    }

    //
    // set/get "dvalue" values
    //
    /**
     *  Setter for dvalue
     *  @param value The value to set.
     **/
    public void set_dvalue(MobyString value) 
    {
        // Renames the passed MobyString in place to "dvalue".
        if (value != null)
            value.setName("dvalue");
        this.dvalue = value; 
    }
    /**
     *  Getter for dvalue
     */
    public MobyString getMoby_dvalue() 
    {
        return this.dvalue; 
    }
    /**
     *  Setter for dvalue
     *  @param value The value to set.
     **/
    public void set_dvalue(String value) 
    {
        // Null clears dvalue. Any other string, even an empty one, is wrapped and named through
        // the MobyString setter.
        if (value == null) 
            this.dvalue = null; 
        else 
            this.set_dvalue(new MobyString(value));
    }
    /**
     *  Getter for dvalue
     */
    public String get_dvalue() 
    {
        // An unset dvalue reads as "", just like an empty one.
        if (dvalue == null) return ""; 
        return this.dvalue.getValue(); 
    }

    //
    // set/get "scaleid" values
    //
    /**
     *  Setter for scaleid
     *  @param value The value to set.
     **/
    public void set_scaleid(MobyInteger value) 
    {
        // Renames the passed object in place to "scaleid".
        if (value != null)
            value.setName("scaleid");
        this.scaleid = value; 
    }
    /**
     *  Getter for scaleid
     */
    public MobyInteger getMoby_scaleid() 
    {
        return this.scaleid; 
    }

    //
    // set/get "tmethid" values
    //
    /**
     *  Setter for tmethid
     *  @param value The value to set.
     **/
    public void set_tmethid(MobyInteger value) 
    {
        // Renames the passed object in place to "tmethid".
        if (value != null)
            value.setName("tmethid");
        this.tmethid = value; 
    }
    /**
     *  Getter for tmethid
     */
    public MobyInteger getMoby_tmethid() 
    {
        return this.tmethid; 
    }

}
