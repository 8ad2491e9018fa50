package org.brivatec.shared.datatypes;

public class GCP_Phenotype extends GCP_PhenotypeId {
	private static final String DATA_TYPE_NAME = "GCP_Phenotype";

	//  observable relationship:
	public static final String ARTICLE_NAME_OBSERVABLE = "observable";	
	/**
	 * All four slots share the type GCP_TermId; each setter renames its value to a distinct
	 * article name.
	 */
	protected GCP_TermId observable;	// type: GCP_TermId

	//  attribute relationship:
	public static final String ARTICLE_NAME_ATTRIBUTE = "attribute";	
	protected GCP_TermId attribute;	// type: GCP_TermId

	//  trait relationship:
	public static final String ARTICLE_NAME_TRAIT = "trait";	
	protected GCP_TermId trait;	// type: GCP_TermId

	//  trait_value relationship:
	public static final String ARTICLE_NAME_TRAIT_VALUE = "trait_value";	
	protected GCP_TermId trait_value;	// type: GCP_TermId

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

		if (observable != null)
			buf.append(observable.format(1));

		if (attribute != null)
			buf.append(attribute.format(1));

		if (trait != null)
			buf.append(trait.format(1));

		if (trait_value != null)
			buf.append(trait_value.format(1));

		return new String(buf);
	}  //  toString

	/**
	 * Generate an XML representation of this object. If any of the
	 * internal elements have not been set there is no XML representation for them.
	 * @return An XML representation of this object.
	 */
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);

		// Children follow the inherited content in a fixed order of observable, attribute, trait,
		// trait_value; unset ones are left out.
		if (observable != null)
			elem.addContent(observable.toXML());

		if (attribute != null)
			elem.addContent(attribute.toXML());

		if (trait != null)
			elem.addContent(trait.toXML());

		if (trait_value != null)
			elem.addContent(trait_value.toXML());

		return elem;
	}  //  toXML

	/**
	 * Stores the given object and renames it; one object put into two slots keeps the last name
	 * applied.
	 */
	public void set_observable( GCP_TermId value )
	{
		if (value != null) {
			value.setName( "observable" );
		}
		observable = value;
	}
	public GCP_TermId getMoby_observable()
	{
		return observable;
	}
	public void set_attribute( GCP_TermId value )
	{
		if (value != null) {
			value.setName( "attribute" );
		}
		attribute = value;
	}
	public GCP_TermId getMoby_attribute()
	{
		return attribute;
	}
	public void set_trait( GCP_TermId value )
	{
		if (value != null) {
			value.setName( "trait" );
		}
		trait = value;
	}
	public GCP_TermId getMoby_trait()
	{
		return trait;
	}
	/**
	 * Null clears the slot without renaming anything.
	 */
	public void set_trait_value( GCP_TermId value )
	{
		if (value != null) {
			value.setName( "trait_value" );
		}
		trait_value = value;
	}
	public GCP_TermId getMoby_trait_value()
	{
		return trait_value;	}

}  //  GCP_Phenotype
