/*
 * Holds a term with two optional text children, Term and Definition, on top of MobyObject. Setters
 * label each child with its capitalised article name. toString and toXML emit the inherited
 * content first, then Term, then Definition, and skip any child that is unset. Each child can be
 * set from a MobyString or from plain text.
 */
package org.brivatec.shared.datatypes;

public class GO_Term extends MobyObject
{
    private static final String DATA_TYPE_NAME = "GO_Term";
    public static final String ARTICLE_NAME_TERM = "Term";
    public static final String ARTICLE_NAME_DEFINITION = "Definition";
/**
 * Field names are capitalised to match the article names; null means the child is left out.
 */
protected MobyString Term;
/**
 * Labelled "Definition", with a capital D, unlike GCP_Term's lowercase "definition".
 */
protected MobyString Definition;

    /** Creates a new instance of GO_Term */
    public GO_Term()
    {
        super();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( super.toString() );
        /* Start -- DATAFIELDS */        
if ( this.Term != null ) buf.append( Term.format( 1 ) );
if ( this.Definition != null ) buf.append( Definition.format( 1 ) );
        /* END ---- DATAFIELDS */
        return new String( buf );
    }

     public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        // Set after super.toXML, so MobyObject's element is renamed to GO_Term before the children
        // are added.
        elem.setName(DATA_TYPE_NAME);
        /* Start -- DATAFIELDS */         if ( this.Term != null ) elem.addContent( Term.toXML() ); if ( this.Definition != null ) elem.addContent( Definition.toXML() );
        /* END ---- DATAFIELDS */
        return elem;
    }

    /* Start -- getters/setters */  
  public void set_Term( MobyString value ) { if ( value != null ) value.setName("Term"); this.Term = value; }

  public MobyString getMoby_Term() { return this.Term; }

  /**
   * Null clears Term; other text is wrapped and passed to the MobyString overload, which labels it
   * "Term".
   */
  public void set_Term( String value ) 
  {
    if ( value == null ) this.Term = null;
    else this.set_Term( new MobyString( value ) );
  }

  /**
   * Returns an empty string when Term is unset.
   */
  public String get_Term() { 
    if ( this.Term == null ) return "";
    else return this.Term.getValue(); 
  }
  /**
   * A non-null value is relabelled "Definition" even if it arrived with another name.
   */
  public void set_Definition( MobyString value ) { if ( value != null ) value.setName("Definition"); this.Definition = value; }

  public MobyString getMoby_Definition() { return this.Definition; }

  public void set_Definition( String value ) 
  {
    if ( value == null ) this.Definition = null;
    else this.set_Definition( new MobyString( value ) );
  }

  /**
   * Returns an empty string when Definition is unset.
   */
  public String get_Definition() { 
    if ( this.Definition == null ) return "";
    else return this.Definition.getValue(); 
  }

    /* END ---- getters/setters */

}
