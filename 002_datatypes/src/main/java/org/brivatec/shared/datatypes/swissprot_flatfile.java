package org.brivatec.shared.datatypes;

/**
 *<p>
 * Subclass of text_formatted.  
 * Structure consists of the inherited 'content' member.
 *</p>
 *<p>
 *  The XML representation for this object will look like this:
 *</p>
 *<pre>
 *  &lt;swissprot-flatfile&gt;
 *          &lt;content&gt;content&lt;/content&gt;
 *  &lt;/swissprot-flatfile&gt;
 *</pre>
 **/
 public class swissprot_flatfile extends text_formatted {

    ///////////////////////////////////////////////////////////////////
    //                           STATICS                             //
    ///////////////////////////////////////////////////////////////////
    private static final String DATA_TYPE_NAME = 
        "swissprot-flatfile";
    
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
        // Adds nothing beyond what text_formatted, and through it text_plain, already prints.
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return new String(buf);

    }

    public org.jdom.Element toXML() 
    {
        // setName must come after super.toXML, because text_plain and then text_formatted each
        // rename the element. This last rename wins and gives "swissprot-flatfile".
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }
    

    
}
