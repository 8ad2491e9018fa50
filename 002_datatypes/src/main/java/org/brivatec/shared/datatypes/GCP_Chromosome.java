package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.GCP_Chromosome</b>
 * <p>
 *
 *   Chromosome with a gene collection attribute.
 * <p>
 *
 */
public class GCP_Chromosome extends GCP_ChromosomeId { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "GCP_Chromosome";

    /******************************************************************
     * Names of the contained elements
     ******************************************************************/
    public static final java.lang.String ARTICLE_NAME_GENE   = "gene";

    /******************************************************************
     * Private fields to hold the elements of this data type
     ******************************************************************/
    protected java.util.Vector gene;

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        // Inherited text first, then every gene in insertion order.
        returner.append(super.toString());

        for (java.util.Enumeration e = this.gene.elements(); e.hasMoreElements();) { 
            returner.append(((org.brivatec.shared.datatypes.GCP_Gene)e.nextElement()).format(1)); 
        }

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        org.jdom.Element e = super.toXML();
        // GCP_ChromosomeId.toXML names the element GCP_ChromosomeId, and this line overwrites it.
        // The name of the most derived class is the one emitted.
        e.setName("GCP_Chromosome");

        // Gene children follow the inherited content. An empty list adds nothing.
        for (java.util.Enumeration ee = this.gene.elements(); ee.hasMoreElements();) { 
            e.addContent(((org.brivatec.shared.datatypes.GCP_Gene)ee.nextElement()).toXML());
        }

        return e;
    }

    /******************************************************************
     * Accessor methods.
     ******************************************************************/
    public void set_gene(org.brivatec.shared.datatypes.GCP_Gene gene) {
        // Appends rather than replaces, and the gene object itself is renamed. A null gene is
        // ignored.
        if (gene == null) { return; }
        gene.setName(ARTICLE_NAME_GENE);
        this.gene.addElement(gene);
    }
    /**
     * Replaces the whole list. An empty array leaves no genes.
     */
    public void set_gene(org.brivatec.shared.datatypes.GCP_Gene[] gene) {
        // Create a new vector.
        this.gene = new java.util.Vector();

        for (int pos=0; pos < gene.length; pos++) {
            this.set_gene(gene[pos]);
        }
    }
    /**
     * New array, same gene objects.
     */
    public org.brivatec.shared.datatypes.GCP_Gene[] getMoby_gene() {
        org.brivatec.shared.datatypes.GCP_Gene[] returner = new org.brivatec.shared.datatypes.GCP_Gene[this.gene.size()];
        this.gene.copyInto(returner);

        return returner;
    }
    public int size_gene() {
        return this.gene.size();
    }


    /******************************************************************
     * Initializes all private fields
     ******************************************************************/
    private final void initFields() {
        // The vector must exist before set_gene, toString or toXML run, since they use it without
        // a null check.
        this.gene = new java.util.Vector();

    }

    /******************************************************************
     * Default Constructor. Sets all collections to zero-length vectors
     ******************************************************************/
    public GCP_Chromosome() {
        this.initFields();
    }
}
