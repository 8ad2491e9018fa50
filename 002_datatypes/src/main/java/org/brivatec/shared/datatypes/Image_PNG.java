package org.brivatec.shared.datatypes;

/**
 * Image_PNG data type: one optional string article, "imagedata". It is written only when set.
 */
public class Image_PNG extends org.brivatec.shared.datatypes.MobyObject
{

	private static final String DATA_TYPE_NAME = "Image_PNG";


/* Set and get the article name constants up */

	public final static String 	ARTICLE_NAME_IMAGEDATA = "imagedata";

/* list the instance variables that are the article name of this object. 
   Get and Set methods will be defind for each of these variables */
	protected org.brivatec.shared.datatypes.MobyString		imagedata;

		 
/* Common methods to all classes */
	public String toString (){
		StringBuffer buf = new StringBuffer();
		
		buf.append( super.toString() );
		if (imagedata != null)
			buf.append(imagedata.format(1));
		return new String ( buf );
	}

	public org.jdom.Element toXML (){
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		
		if (imagedata != null)
			elem.addContent(imagedata.toXML());
			
		return elem;
	}


/**************** Specific get and set methods for objects *******/
	 
/**************** START imagedata ***********************************/
	public void set_imagedata (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			imagedata = null;
		else{
			// Renames the caller's MobyString in place, so it is serialized under "imagedata".
			value.setName(ARTICLE_NAME_IMAGEDATA);
		}
		imagedata = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_imagedata (){
		return (org.brivatec.shared.datatypes.MobyString)imagedata;
	}
	/**
	 * Wraps a plain string and passes it to the MobyString setter. Null clears the field.
	 */
	public void set_imagedata ( String value ){
		if (value == null)
			imagedata = null;
		else
			set_imagedata(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_imagedata (){
		// An unset image reads back as "", the same as an empty value; use getMoby_imagedata to
		// tell them apart.
		if (imagedata == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)imagedata).getValue();
	}
}
