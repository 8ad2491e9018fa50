package org.brivatec.shared.datatypes;

/**
 * Subclass of text_base64.
 *<p>
 * The structure is defined in the text_base64 datatype, consisting
 * of a single base64 'content' member.
 *</p>
 *<p>
 *  The XML representation for this object will look like this:
 *<p>
 *<pre>
 *  &lt;zPDB&gt;
 *          &lt;content&gt;&lt;/content&gt;
 *  &lt;/zPDB&gt;
 *</pre>
 **/
 public class zPDB extends text_base64 {

    ///////////////////////////////////////////////////////////////////
    //                           STATICS                             //
    ///////////////////////////////////////////////////////////////////
    private static final String DATA_TYPE_NAME = 
        "zPDB";
    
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
        // Adds nothing beyond text_base64's output.
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return new String(buf);

    }

    public org.jdom.Element toXML() 
    {
        org.jdom.Element elem = super.toXML();
        // Must follow super.toXML, which has already named the element "text-base64" and added
        // content. This rename replaces that name with "zPDB".
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }
    

    
}
