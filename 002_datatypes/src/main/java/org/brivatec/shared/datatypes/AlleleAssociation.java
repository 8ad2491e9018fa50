package org.brivatec.shared.datatypes;

/**
 * Holds three optional single articles. A null article is left out of both the text form and the
 * XML.
 */
public class AlleleAssociation extends MobyObject {

    private static final String DATA_TYPE_NAME = "AlleleAssociation";
	    
    /**
     *	This is the name of the snp article.
     */
    public final static String ARTICLE_NAME_SNP = "snp";
    /**
     *	This is the name of the pValue article.
     */
    public final static String ARTICLE_NAME_PVALUE = "pValue";
    /**
     *	This is the name of the validity article.
     */
    public final static String ARTICLE_NAME_VALIDITY = "validity";
	    
    protected MobyString snp;
    protected MobyFloat pValue;
    protected MobyString validity;
	  
    /**
     *	String representation of this object.
     */
    public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		// Articles are written in the fixed order snp, pValue, validity, and toXML keeps the same
		// order.
		if (snp != null) { buf.append(snp.format(1)); }
		if (pValue != null) { buf.append(pValue.format(1)); }
		if (validity != null) { buf.append(validity.format(1)); }
		return new String(buf);
    }
	    
    /**
     *	Transforms this instance into XML.
     */
    public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		if (snp != null) { elem.addContent(snp.toXML()); }
		if (pValue != null) { elem.addContent(pValue.toXML()); }
		if (validity != null) { elem.addContent(validity.toXML()); }
		return elem;
    }
	    
    /**
     *	Sets the snp article. The name of the article will be
     *	overiden with the name of this article.
     */
    public void set_snp(MobyString value) {
        // The given article is renamed in place and then stored, so any other holder of that same
        // object sees the new name.
        if (value != null) { value.setName(ARTICLE_NAME_SNP); }
        snp = value;
    }
    /**
     *	Gets the snp article.
     */
    public MobyString getMoby_snp() { return snp; }
    /**
     *	Sets the snp article using a <code>String</code>.
     * This is a convenience method.
     */
    public void set_snp(String value) {
		// A null String clears the article instead of wrapping null in a MobyString.
		if (value == null) {
			this.snp = null;
		}
		else {
			set_snp(new MobyString(value));
		}
	}
    /**
     *	Convenience method. Gets the snp article as a <code>String</code>.
     */
    public String get_snp() {
		// An absent article reads as an empty string, so absent and empty look the same here. Use
		// getMoby_snp to tell them apart.
		if (snp == null) {
			return "";
		}
		else {
			return snp.getValue();
		}
	}
	    
    /**
     *	Sets the pValue article. The name of the article will be
     *	overiden with the name of this article.
     */
    public void set_pValue(MobyFloat value) {
        // pValue has no String setter or getter, so only a MobyFloat can be set.
        if (value != null) { value.setName(ARTICLE_NAME_PVALUE); }
        pValue = value;
    }
    /**
     *	Gets the pValue article.
     */
    public MobyFloat getMoby_pValue() { return pValue; }
	    
    /**
     *	Sets the validity article. The name of the article will be
     *	overiden with the name of this article.
     */
    public void set_validity(MobyString value) {
        if (value != null) { value.setName(ARTICLE_NAME_VALIDITY); }
        validity = value;
    }
    /**
     *	Gets the validity article.
     */
    public MobyString getMoby_validity() { return validity; }
    /**
     *	Sets the validity article using a <code>String</code>.
     * This is a convenience method.
     */
    public void set_validity(String value) {
		if (value == null) {
			this.validity = null;
		}
		else {
			set_validity(new MobyString(value));
		}
	}
    /**
     *	Convenience method. Gets the validity article as a <code>String</code>.
     */
    public String get_validity() {
		// As with snp, a missing validity comes back as an empty string, not null.
		if (validity == null) {
			return "";
		}
		else {
			return validity.getValue();
		}
	}
	    
}
