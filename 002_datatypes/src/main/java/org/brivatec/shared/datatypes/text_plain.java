package org.brivatec.shared.datatypes;

/**
 *  Basic datatype holding plain text
 *<p>
 *  Structure consists of a single String 'content' member.
 *</p>
 *<p>
 *  The XML representation for this object will look like this:
 *</p>
 *<pre>
 *  &lt;text_plain&gt;
 *          &lt;content&gt;content&lt;/content&gt;
 *  &lt;/text_plain&gt;
 *</pre>
 **/
 public class text_plain extends MobyObject 
{

    ///////////////////////////////////////////////////////////////////
    //                           STATICS                             //
    ///////////////////////////////////////////////////////////////////
    private static final String DATA_TYPE_NAME = 
        "text_plain";

    /**
     * Matches the name set_content gives the child element. text_formatted, text_html and their
     * subclasses inherit both the name and the member.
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
     * Every subclass calls this first and then renames the element, so the content child for all
     * of them is written only here.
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
        // Null clears the content. Any other string, empty included, is wrapped and named
        // "content" through the MobyString setter.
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
        // Unset content reads as "", so callers cannot tell it from empty text.
        if (content == null) return ""; 
        return this.content.getValue(); 
    }

}
