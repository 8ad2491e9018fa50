/*
 * Groups a free-text coordinate string with typed longitude, latitude and spatial datum objects as
 * optional child articles of a MobyObject. Every setter assigns the field's fixed article name to
 * the incoming object before storing it, which makes each child serialize under its expected tag;
 * passing null clears the field. toString and toXML visit the fields in one order
 * (CoordinatesText, LongitudeDecimal, LatitudeDecimal, SpatialDatum) and omit the unset ones.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

public class Coordinates extends MobyObject{
	
	private static final String DATA_TYPE_NAME = "Coordinates";
	public static final String ARTICLE_NAME_COORDINATESTEXT = "CoordinatesText";
	public static final String ARTICLE_NAME_LONGITUDEDECIMAL = "LongitudeDecimal";
	public static final String ARTICLE_NAME_LATITUDEDECIMAL = "LatitudeDecimal";
	public static final String ARTICLE_NAME_SPATIALDATUM = "SpatialDatum";

	protected MobyString CoordinatesText;
	/**
	 * These fields share their names with their types, so inside this class the identifier means
	 * the field in expressions and the type in declarations.
	 */
	protected LongitudeDecimal LongitudeDecimal;
	protected LatitudeDecimal LatitudeDecimal;
	protected SpatialDatum SpatialDatum;

	public java.lang.String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if (this.CoordinatesText != null){
			buf.append(this.CoordinatesText.format(1));
		}
		if (this.LongitudeDecimal != null){
			buf.append(this.LongitudeDecimal.format(1));
		}
		if (this.LatitudeDecimal != null){
			buf.append(this.LatitudeDecimal.format(1));
		}
		if (this.SpatialDatum != null){
			buf.append(this.SpatialDatum.format(1));
		}
		return new String(buf);
	}

	/**
	 * Children are added after whatever content the parent element already holds, so the parent's
	 * content comes first.
	 */
	public Element toXML() {
		Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		if (this.CoordinatesText != null){
			elem.addContent( this.CoordinatesText.toXML() );
		}
		if (this.LongitudeDecimal != null){
			elem.addContent( this.LongitudeDecimal.toXML() );
		}
		if (this.LatitudeDecimal != null){
			elem.addContent( this.LatitudeDecimal.toXML() );
		}
		if (this.SpatialDatum != null){
			elem.addContent( this.SpatialDatum.toXML() );
		}
		return elem;
	}

	public void set_CoordinatesText(MobyString value) {
		if (value != null) value.setName(ARTICLE_NAME_COORDINATESTEXT);
		this.CoordinatesText = value;
	}

	public MobyString getMoby_CoordinatesText() {
		return this.CoordinatesText;
	}

	/**
	 * A null string clears the field; otherwise the string is wrapped and passed through the typed
	 * setter to get the article name.
	 */
	public void set_CoordinatesText(String value) {
		if (value == null) {
			this.CoordinatesText = null;
		} 
		else {
			this.set_CoordinatesText(new MobyString(value));
		}
	}

	/**
	 * Returns an empty string rather than null when the text is unset.
	 */
	public String get_CoordinatesText() {
		if (this.CoordinatesText == null){
			return "";
		}
		return this.CoordinatesText.getValue();
	}

	public void set_LongitudeDecimal(LongitudeDecimal value) {
		if (value != null) value.setName(ARTICLE_NAME_LONGITUDEDECIMAL);
		this.LongitudeDecimal = value;
	}

	public LongitudeDecimal getMoby_LongitudeDecimal() {
		return this.LongitudeDecimal;
	}

	public void set_LatitudeDecimal(LatitudeDecimal value) {
		if (value != null) value.setName(ARTICLE_NAME_LATITUDEDECIMAL);
		this.LatitudeDecimal = value;
	}

	public LatitudeDecimal getMoby_LatitudeDecimal() {
		return this.LatitudeDecimal;
	}

	public void set_SpatialDatum(SpatialDatum value) {
		if (value != null) value.setName(ARTICLE_NAME_SPATIALDATUM);
		this.SpatialDatum = value;
	}

	public SpatialDatum getMoby_SpatialDatum() {
		return this.SpatialDatum;
	}

}
