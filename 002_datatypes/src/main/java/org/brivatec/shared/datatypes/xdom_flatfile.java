package org.brivatec.shared.datatypes;

/**
 * Subclass of text_formatted.
 *<p>
 *  Structure consists of the inherited 'content' member.
 *</p>
 *<p>
 *  The XML representation for this object will look like this:
 *</p>
 *<pre>
 *  &lt;xdom-flatfile&gt;
 *          &lt;content&gt;content&lt;/content&gt;
 *  &lt;/xdom-flatfile&gt;
 *</pre>
 **/
 public class xdom_flatfile extends text_formatted
{

    ///////////////////////////////////////////////////////////////////
    //                           STATICS                             //
    ///////////////////////////////////////////////////////////////////
    private static final String DATA_TYPE_NAME = 
        "xdom-flatfile";
    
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
        // Adds nothing beyond text_formatted's output.
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return new String(buf);

    }

    public org.jdom.Element toXML() 
    {
        org.jdom.Element elem = super.toXML();
        // Must follow super.toXML, which has already added content and renamed the element twice
        // on the way up. This last rename wins and gives "xdom-flatfile".
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }
    

}
