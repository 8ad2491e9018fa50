package org.brivatec.shared.datatypes;

/**
 *<p>
 *  Holder object representing a key/value pair.
 * </p>
 *<p>
 *  Structure consists of:
 * </p>
 *<p>
 *  1.  "the_value" MobyString: The value belonging to the key.
 *  2.  "key" MobyString: The 'key' or name of the value.
 * </p>
 *<p>
 *  The XML representation for this object will look like this:
 * </p>
 *<pre>
 *  &lt;simple_key_value_pair&gt;
 *          &lt;value&gt;&lt;-- Value of the key --&gt;&lt;/value&gt;
 *          &lt;key&gt;&lt;-- Name of the key --&gt;&lt;/key&gt;
 *  &lt;/simple_key_value_pair&gt;
 *</pre>
 **/
 public class simple_key_value_pair extends MobyObject 
{

    ///////////////////////////////////////////////////////////////////
    //                           STATICS                             //
    ///////////////////////////////////////////////////////////////////
    private static final String DATA_TYPE_NAME = 
        "simple_key_value_pair";

    /**
     * The article name is "value", not "the_value". It must match the name set_the_value gives the
     * child element, so change both together.
     */
    public static final String ARTICLE_NAME_THE_VALUE = "value";
    public static final String ARTICLE_NAME_KEY = "key";
   

    ///////////////////////////////////////////////////////////////////
    //                            MEMBERS                            //
    ///////////////////////////////////////////////////////////////////
    
    //
    // the_value
    //
    protected MobyString the_value;

    //
    // key
    //
    protected MobyString key;

    ///////////////////////////////////////////////////////////////////
    //                            METHODS                            //
    ///////////////////////////////////////////////////////////////////
    
    /**
     *  toString method: creates a String representation of the 
     *  object, e.g. for debugging.
     *  @return A String representation of this object
     **/
    public String toString() 
    {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (the_value != null)
            buf.append(the_value.format(1));
        if (key != null)
            buf.append(key.format(1));
        return new String(buf);

    }

    /**
     * Renames the base element only after super.toXML builds it. Children always come in the order
     * value, then key, and a null member is left out rather than written empty.
     */
    public org.jdom.Element toXML() 
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        if (the_value != null) 
            elem.addContent(the_value.toXML());
        if (key != null) 
            elem.addContent(key.toXML());
        return elem;
    }
    
    //
    // set/get "the_value" values
    //
    /**
     *  Setter for the_value
     *  @param value The value to set.
     **/
    public void set_the_value(MobyString value) 
    {
        // Renames the passed object itself, so a MobyString also held elsewhere gets renamed there
        // too.
        if (value != null)
            value.setName("value");
        this.the_value = value; 
    }
    /**
     *  Getter for the_value
     */
    public MobyString getMoby_the_value() 
    {
        return this.the_value; 
    }
    /**
     *  Setter for the_value
     *  @param value The value to set.
     **/
    public void set_the_value(String value) 
    {
        // Null clears the member. Any other string, the empty one included, is wrapped and sent
        // through the MobyString setter so it gets the name "value".
        if (value == null) 
            this.the_value = null; 
        else 
            this.set_the_value(new MobyString(value));
    }
    /**
     *  Getter for the_value
     */
    public String get_the_value() 
    {
        // An unset value reads as "", so callers cannot tell it from an empty string.
        if (the_value == null) return ""; 
        return this.the_value.getValue(); 
    }

    //
    // set/get "key" values
    //
    /**
     *  Setter for key
     *  @param value The value to set.
     **/
    public void set_key(MobyString value) 
    {
        // Renames the passed object in place, the same way set_the_value does with "value".
        if (value != null)
            value.setName("key");
        this.key = value; 
    }
    /**
     *  Getter for key
     */
    public MobyString getMoby_key() 
    {
        return this.key; 
    }
    /**
     *  Setter for key
     *  @param value The value to set.
     **/
    public void set_key(String value) 
    {
        // Null clears the key. Otherwise the wrapped string is named "key" by the MobyString
        // setter.
        if (value == null) 
            this.key = null; 
        else 
            this.set_key(new MobyString(value));
    }
    /**
     *  Getter for key
     */
    public String get_key() 
    {
        // An unset key also reads as "".
        if (key == null) return ""; 
        return this.key.getValue(); 
    }

}
