package org.brivatec.shared.datatypes;

/**
 * Object representing textual information
 * with some sort of formatting (e.g., HTML, etc.).
 *<p>
 * Structure consists of a single 'content' member, and
 * inherits from text_plain
 *</p>
 *<p>
 *  The XML representation for this object will look like this:
 *</p>
 *<pre>
 *  &lt;text_formatted&gt;
 *          &lt;content&gt;content&lt;/content&gt;
 *  &lt;/text_formatted&gt;
 *</pre>
 **/
 public class text_formatted extends text_plain
{

    ///////////////////////////////////////////////////////////////////
    //                           STATICS                             //
    ///////////////////////////////////////////////////////////////////
    private static final String DATA_TYPE_NAME = 
        "text_formatted";
    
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
     * text_plain's toXML has already added the content child. The subclasses swissprot_flatfile
     * and xdom_flatfile call this and then rename again, so the rename must stay after
     * super.toXML.
     */
    public org.jdom.Element toXML() 
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }
    

}
