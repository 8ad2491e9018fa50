package org.brivatec.shared.datatypes;

/**
 *  Subclass of text_plain, meant to indicate that the 'content' holds 
 *  HTML.  <br>
 *<p>
 *  Structure consists of a single String 'content' member.
 *</p>
 *<p>
 *  The XML representation for this object will look like this:
 *</p>
 *<pre>
 *  &lt;text_html&gt;
 *          &lt;content&gt;html content&lt;/content&gt;
 *  &lt;/text_html&gt;
 *</pre>
 **/
 public class text_html extends text_plain
{

    ///////////////////////////////////////////////////////////////////
    //                           STATICS                             //
    ///////////////////////////////////////////////////////////////////
    private static final String DATA_TYPE_NAME = 
        "text_html";
    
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
        // Adds nothing beyond text_plain's output.
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return new String(buf);

    }

    /**
     * super.toXML has already named the element "text_plain" and added the content child, so the
     * rename must follow it. This name uses an underscore, unlike "text-xml".
     */
    public org.jdom.Element toXML() 
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }
    

}
