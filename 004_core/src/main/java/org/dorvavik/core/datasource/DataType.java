package org.dorvavik.core.datasource;

import org.dorvavik.core.Identification;

/**
 * Interface for the description of a type provided by a <code>DataSource</code>.
 *
 * Abstract description of a domain type which can be provided by one or more datasources. A DataType provides
 * information related to the unique identifier of the provided object type and describes query properties.
 *
 */
public interface DataType extends Identification
{
    /** Concatenation characters for various IRI fragments. */
    public static final String DELIM = ".";
    /**
     * EOP ends the package part and EOC joins a class to its member.
     */
    public static final String EOP = ":";
    public static final String EOC = "_";

    /** Authority designating the naming authority for constructing namespaces. */
    public static final String AUTHORITY = "org.dorvavik.model";

    /** Core package name. */
    public static final String CORE_PACKAGE = "core";
    /** Data package name. */
    public static final String DATA_PACKAGE = "data";

    /** Concatenated core package for use in other namespaces. */
    public static final String CORE_PREFIX = AUTHORITY + DELIM + CORE_PACKAGE + DELIM;
    /** Concatenated data package for use in other namespaces. */
    public static final String DATA_PREFIX = AUTHORITY + DELIM + DATA_PACKAGE + DELIM;

    /** Ontology package. */
    public static final String ONTOLOGY_PACKAGE = CORE_PREFIX + "ontology" + EOP;
    /**
     * Evaluates to "org.dorvavik.model.core.ontology:ontology".
     */
    public static final String DT_ONTOLOGY =
            ONTOLOGY_PACKAGE + "ontology";
    public static final String DT_ONTOLOGY_ID =
        ONTOLOGY_PACKAGE + "ontology" + EOC + "uniqueIdentifier";
    public static final String DT_ONTOLOGY_TERM =
        ONTOLOGY_PACKAGE + "ontologyTerm";
    public static final String DT_ONTOLOGY_TERM_ID =
        ONTOLOGY_PACKAGE + "ontologyTerm" + EOC + "uniqueIdentifier";

    /** Identification package provides generic simple representation of any 
     * object which can be identified based on a specific identifier. */
    public static final String IDENTIFICATION_PACKAGE =
        CORE_PREFIX + "identification" + EOP;
    public static final String DT_SIMPLE_IDENTIFIER =
        IDENTIFICATION_PACKAGE + "SimpleIdentifier";

    /** Generic entity type. */
    public static final String DT_ENTITY =  CORE_PREFIX + "Entity";

    /** Publication package provides references to publications. */
    public static final String PUBLICATION_PACKAGE = CORE_PREFIX + "publication" + EOP;
    public static final String DT_BIBLIO_REFERENCE =
        PUBLICATION_PACKAGE + "BiblioReference";

    /** Germplasm types. */
    public static final String GERMPLASM_PACKAGE = DATA_PREFIX + "germplasm" + EOP;
    public static final String DT_GERMPLASM =
        GERMPLASM_PACKAGE + "Germplasm";
    /**
     * Evaluates to "org.dorvavik.model.data.germplasm:Germplasm_uniqueIdentifier". This equals
     * DataTypeAttribute.ATTR_GERMPLASM_ID, which builds the same text from its own literals, so
     * both files must change together to keep them equal.
     */
    public static final String DT_GERMPLASM_ID =
        GERMPLASM_PACKAGE + "Germplasm" + EOC + "uniqueIdentifier";
    public static final String DT_GERMPLASM_NAME =
        GERMPLASM_PACKAGE + "Germplasm" + EOC + "name";
    public static final String DT_GERMPLASM_STUDY =
        GERMPLASM_PACKAGE + "GermplasmStudy";
    public static final String DT_GERMPLASM_STUDY_ID =
        GERMPLASM_PACKAGE + "GermplasmStudy" + EOC + "uniqueIdentifier";
    public static final String DT_GERMPLASM_STUDY_NAME =
        GERMPLASM_PACKAGE + "GermplasmStudy" + EOC + "name";

    /** Genotype-centric types. */
    public static final String GENOTYPE_PACKAGE = DATA_PREFIX + "genotype" + EOP;
    public static final String DT_GENOTYPE =
        GENOTYPE_PACKAGE + "Genotype";

    /**
     * The package part may hold dots itself: this gives
     * "org.dorvavik.model.data.genotype.map:". Only the colon marks where the class name
     * begins.
     */
    public static final String MAP_PACKAGE = DATA_PREFIX + "genotype.map" + EOP;
    public static final String DT_GENOMICFEATURE =
        MAP_PACKAGE + "GenomicFeature";
    public static final String DT_GENOMICFEATURE_ID =
        MAP_PACKAGE + "GenomicFeature" + EOC + "uniqueIdentifier";
    public static final String DT_GENOMICFEATURE_NAME =
        MAP_PACKAGE + "GenomicFeature" + EOC + "name";
    public static final String DT_LINKAGEMAP =
        MAP_PACKAGE + "LinkageMap";
    public static final String DT_LINKAGEMAP_ID =
        MAP_PACKAGE + "LinkageMap" + EOC + "uniqueIdentifier";
    public static final String DT_LINKAGEMAP_NAME =
        MAP_PACKAGE + "LinkageMap" + EOC + "name";

    /**
     * Evaluates to "org.dorvavik.model.data.genotype.linkagemap.sequence:", so
     * DT_MOLECULARPHYLOGENY is that prefix plus "MolecularPhylogeny".
     */
    public static final String SEQUENCE_PACKAGE = DATA_PREFIX + "genotype.linkagemap.sequence" + EOP;
    public static final String DT_MOLECULARPHYLOGENY =
        SEQUENCE_PACKAGE + "MolecularPhylogeny";
    public static final String DT_MOLECULARPHYLOGENY_ID =
        SEQUENCE_PACKAGE + "MolecularPhylogeny" + EOC + "uniqueIdentifier";
    public static final String DT_MOLECULARPHYLOGENY_NAME =
        SEQUENCE_PACKAGE + "MolecularPhylogeny" + EOC + "name";
        
    public static final String TAXONOMY_PACKAGE = DATA_PREFIX + "taxonomy" + EOP;
    public static final String DT_CLADE =
        TAXONOMY_PACKAGE + "Clade";
    public static final String DT_CLADE_ID =
        TAXONOMY_PACKAGE + "Clade" + EOC + "uniqueIdentifier";
    public static final String DT_CLADE_NAME =
        TAXONOMY_PACKAGE + "Clade" + EOC + "name";
    /**
     * Returns the list of attributes which can be used to query the type
     * provided by this data source.
     *
     * @return the attributes of this data type
     */
    public DataTypeAttribute[] getSearchableAttributes();
}
