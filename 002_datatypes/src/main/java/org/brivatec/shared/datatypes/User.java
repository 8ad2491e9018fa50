package org.brivatec.shared.datatypes;

/**
 * Combines two optional articles, an Email named "email" and a Password named "password". toXML
 * renames the parent's element to "User" and appends email before password, skipping either when
 * unset. toString uses the same order and null checks.
 */
public class User  
	extends MobyObject
{
	private static final String DATA_TYPE_NAME = "User";
	public static final String ARTICLE_NAME_EMAIL = "email";
	public static final String ARTICLE_NAME_PASSWORD = "password";

	protected Email email;
	protected Password password;

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append( super.toString() );
		if( email != null )
		{
			buf.append( email.format( 1 ) );
		}
		if( password != null )
		{
			buf.append( password.format( 1 ) );
		}
		return new String( buf );
	}


	@SuppressWarnings("unchecked")
	public org.jdom.Element toXML() {
		// Renaming happens after the parent builds the element, so the type name here overrides
		// whatever the parent set.
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);

		// Relly only ONE object to make
		if( email != null )
	       elem.addContent(email.toXML());

		// Relly only ONE object to make
		if( password != null )
	       elem.addContent(password.toXML());
	  
		 return elem;
	}

	public void set_email( Email value )
	{
		// Setting null clears the article; otherwise the value is renamed so it serialises as
		// "email".
		if( value != null ) value.setName( ARTICLE_NAME_EMAIL );
		email = value;
	}

	public Email getMoby_email()//used for BrivaTec to retrieve Email
	{
		return email;
	}

	public void set_password( Password value )
	{
		// Same pattern as set_email: the value is renamed to "password" before it is stored.
		if( value != null ) value.setName( ARTICLE_NAME_PASSWORD );
		password = value;
	}

	public Password getMoby_password()//used for BrivaTec to retrieve Password
	{
		return password;
	}

}
