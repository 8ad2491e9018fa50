package org.dorvavik.core.datasource;

import org.dorvavik.core.Identification;

/**
 * Interface class for entry in data type description.
 */
public interface DataTypeAttribute extends Identification
{
    /** Concatenation characters for various IRI fragments. */
    public static final String DELIM = ".";
    /**
     * The attribute identifiers below write the package separator as a literal colon and do not
     * use this constant, so changing it leaves them unchanged.
     */
    public static final String EOP = ".";
    public static final String EOC = "_";

    /**
     * Authority designating the naming authority for constructing namespaces.
     */
    public static final String AUTHORITY = "org.dorvavik.model";

    /**
     * Core package name.
     */
    public static final String CORE_PACKAGE = "core";
    /**
     * Data package name.
     */
    public static final String DATA_PACKAGE = "data";
    /**
     * Datasource package contains descriptor information for data sources.
     */
    public static final String DATASOURCE_PACKAGE = "datasource";

    /**
     * Concatenated core package for use in other namespaces.
     */
    public static final String CORE_PREFIX = AUTHORITY + DELIM + CORE_PACKAGE
            + DELIM;
    /**
     * Concatenated data package for use in other namespaces.
     */
    public static final String DATA_PREFIX = AUTHORITY + DELIM + DATA_PACKAGE
            + DELIM;
    /**
     * Concatenated data source descriptor package for use in other namespaces.
     */
    public static final String DATASOURCE_PREFIX = AUTHORITY + DELIM
            + DATASOURCE_PACKAGE + DELIM;

    /** Datasources can provide either interactive access or single result sets. */
    public static final String FP_INTERACTIVE = DATASOURCE_PREFIX + "interactive";
    /**
     * Evaluates to "org.dorvavik.model.datasource.single_result". It uses dots throughout and
     * no colon.
     */
    public static final String FP_SINGLE_RESULT = DATASOURCE_PREFIX + "single_result";

    /** Unique identifiers for supported attributes. */
    // Attributes for Simple identifier with name
    public static final String ATTR_ID =
            CORE_PREFIX + "identification" + ":" + "SimpleIdentifier" + EOC
                    + "uniqueIdentifier";
    /**
     * Evaluates to "org.dorvavik.model.core.identification:SimpleIdentifier_name", the same
     * form used for type identifiers.
     */
    public static final String ATTR_NAME =
            CORE_PREFIX + "identification" + ":" + "SimpleIdentifier" + EOC
                    + "name";
    
    // Attributes for bibliographic reference, with common title alias
    public static final String ATTR_KEYWORDS =
            CORE_PREFIX + "publication" + ":" + "BiblioReference" + EOC
                    + "keywords";
    /**
     * Builds exactly the same string as ATTR_NAME, so the two cannot be told apart as keys or by
     * attribute equality.
     */
    public static final String ATTR_TITLE =
            CORE_PREFIX + "identification" + ":" + "SimpleIdentifier" + EOC
                    + "name";
    public static final String ATTR_ABSTRACT =
            CORE_PREFIX + "publication" + ":" + "BiblioReference" + EOC
                    + "abstract";
    public static final String ATTR_DATE =
            CORE_PREFIX + "publication" + ":" + "BiblioReference" + EOC
                    + "date";

    // Attributes for germplasm identifier and germplasm study identifier with name
    public static final String ATTR_GERMPLASM_ID =
            DATA_PREFIX + "germplasm" + ":" + "Germplasm" + EOC
                    + "uniqueIdentifier";
    /**
     * Equals DataType.DT_GERMPLASM_NAME character for character.
     */
    public static final String ATTR_GERMPLASM_NAME =
            DATA_PREFIX + "germplasm" + ":" + "Germplasm" + EOC + "name";
    public static final String ATTR_GERMPLASM_STUDY_ID =
            DATA_PREFIX + "germplasm" + ":" + "GermplasmStudy" + EOC
                    + "uniqueIdentifier";
    public static final String ATTR_GERMPLASM_STUDY_NAME =
            DATA_PREFIX + "germplasm" + ":" + "GermplasmStudy" + EOC + "name";

    /**
     *
     * Returns the supported operators for this attribute.
     *
     * Standard supported operators are equal, greater than and lower than,
     * defined as constants in {@link SearchFilter}.
     *
     * @return the array of operators supported for this attribute.
     */
    public String[] getSupportedOperators();

}
