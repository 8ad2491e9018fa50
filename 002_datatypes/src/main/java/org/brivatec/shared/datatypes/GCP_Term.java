/*
 * Holds a term made of an inherited identifier plus two optional text children, a name and a
 * definition. Each setter labels the child with its article name before storing it. toString and
 * toXML then emit the inherited content first, followed by the name and then the definition, and
 * they skip any child that is unset. A caller can supply either a MobyString or plain text.
 */
package org.brivatec.shared.datatypes;

public class GCP_Term extends GCP_TermId
{
    private static final String DATA_TYPE_NAME = "GCP_Term";
    public static final String ARTICLE_NAME_THE_NAME = "name";
    public static final String ARTICLE_NAME_DEFINITION = "definition";
/**
 * Kept under the article name "name", not "the_name"; null means unset, and unset children are
 * left out of both text and XML output.
 */
protected MobyString the_name;
protected MobyString definition;

    /** Creates a new instance of GCP_Term */
    public GCP_Term()
    {
        super();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( super.toString() );
        /* Start -- DATAFIELDS */        
if ( this.the_name != null ) buf.append( the_name.format( 1 ) );
if ( this.definition != null ) buf.append( definition.format( 1 ) );
        /* END ---- DATAFIELDS */
        return new String( buf );
    }

     public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        // Renaming after super.toXML makes GCP_Term win over GCP_TermId, which the parent call
        // sets.
        elem.setName(DATA_TYPE_NAME);
        /* Start -- DATAFIELDS */         if ( this.the_name != null ) elem.addContent( the_name.toXML() ); if ( this.definition != null ) elem.addContent( definition.toXML() );
        /* END ---- DATAFIELDS */
        return elem;
    }

    /* Start -- getters/setters */  
  public void set_the_name( MobyString value ) { if ( value != null ) value.setName("name"); this.the_name = value; }

  /**
   * Returns the stored object itself, or null when unset.
   */
  public MobyString getMoby_the_name() { return this.the_name; }

  /**
   * Null clears the field; any other text is wrapped and sent through the MobyString overload, so
   * it gets the same "name" label.
   */
  public void set_the_name( String value ) 
  {
    if ( value == null ) this.the_name = null;
    else this.set_the_name( new MobyString( value ) );
  }

  /**
   * An unset name and an empty name both come back as an empty string, so callers cannot tell them
   * apart.
   */
  public String get_the_name() { 
    if ( this.the_name == null ) return "";
    else return this.the_name.getValue(); 
  }
  public void set_definition( MobyString value ) { if ( value != null ) value.setName("definition"); this.definition = value; }

  public MobyString getMoby_definition() { return this.definition; }

  public void set_definition( String value ) 
  {
    if ( value == null ) this.definition = null;
    else this.set_definition( new MobyString( value ) );
  }

  /**
   * Behaves like get_the_name: it yields an empty string when no definition is set.
   */
  public String get_definition() { 
    if ( this.definition == null ) return "";
    else return this.definition.getValue(); 
  }

    /* END ---- getters/setters */

}
