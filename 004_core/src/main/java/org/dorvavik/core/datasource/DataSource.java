package org.dorvavik.core.datasource;

import java.util.List;
import java.util.Map;

import org.dorvavik.core.GCPException;
import org.dorvavik.core.Identification;

/**
 * Interface for generic data source.
 *
 */
public interface DataSource extends Identification
{
    /**
     * A bare key with no namespace prefix, unlike the type, attribute and operator identifiers, so
     * it must be matched exactly as written.
     */
    public static final String PROP_SUPPORTED_OPERATORS = "supported-operators";


    /**
     * Returns a metadata mapping for this datasource.
     *
     * @return a key-value--based description of the data source
     */
    public Map getMetadata();


    /**
     * Returns descriptors for all types which can be provided by this datasource.
     *
     * @return the list of the provided type descriptions
     */
    public DataType[] getDataTypes();


    /**
     * Returns a descriptor for the specified type.
     *
     * @param dataTypeIdentifier the unique identifier for the given type
     * @return the descriptor for this data type
     */
    public DataType getDataType(String dataTypeIdentifier);


    /**
     * Find in the specified type the objects which correspond to the given filter.
     *
     * @param dataTypeIdentifier the identifier for the type
     * @param filters the filter criteria
     * @param propertyNames the names of the properties requested for the results
     * @return a list of candidate objects which satisfy the filter
     * @throws IllegalArgumentException for invalid arguments
     * @throws GCPException if the search fails
     */
    public List find(String dataTypeIdentifier,
                     SearchFilter[] filters,
                     String[] propertyNames)
            throws IllegalArgumentException, GCPException;
}
