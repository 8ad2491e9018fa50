package org.brivatec.shared.datatypes;

/**
 * Used to indicate that
 * the 'content' member represents XML
 *<p>
 * Structure consists of a single 'content' member.
 *</p>
 *<p>
 *  The XML representation for this object will look like this:
 *</p>
 *<pre>
 *  &lt;text-xml&gt;
 *          &lt;content&gt;xml content&lt;/content&gt;
 *  &lt;/text-xml&gt;
 *</pre>
 **/
 public class text_xml extends MobyObject 
{

    ///////////////////////////////////////////////////////////////////
    //                           STATICS                             //
    ///////////////////////////////////////////////////////////////////
    private static final String DATA_TYPE_NAME = 
        "text-xml";

    /**
     * This class extends MobyObject directly, not text_plain, so it is no text_plain instance,
     * although it holds the same "content" member.
     */
    public static final String ARTICLE_NAME_CONTENT = "content";
   

    ///////////////////////////////////////////////////////////////////
    //                            MEMBERS                             //
    ///////////////////////////////////////////////////////////////////
    
    //
    // content
    //
    protected MobyString content;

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
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (content != null)
            buf.append(content.format(1));
        return new String(buf);

    }

    /**
     * Renames the element after super.toXML builds it. The content child is added only when it is
     * non-null.
     */
    public org.jdom.Element toXML() 
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        if (content != null) 
            elem.addContent(content.toXML());
        return elem;
    }
    
    //
    // set/get "content" values
    //
    /**
     *  Setter for content
     *  @param value The value to set.
     **/
    public void set_content(MobyString value) 
    {
        // Renames the passed object in place, so a MobyString shared with another holder is
        // renamed there too.
        if (value != null)
            value.setName("content");
        this.content = value; 
    }
    /**
     *  Getter for content
     */
    public MobyString getMoby_content() 
    {
        return this.content; 
    }
    /**
     *  Setter for content
     *  @param value The value to set.
     **/
    public void set_content(String value) 
    {
        // The string is stored as given, and nothing here parses or checks it as XML. Null clears
        // the content.
        if (value == null) 
            this.content = null; 
        else 
            this.set_content(new MobyString(value));
    }
    /**
     *  Getter for content
     */
    public String get_content() 
    {
        // Unset content reads as "", the same as empty content.
        if (content == null) return ""; 
        return this.content.getValue(); 
    }

}
