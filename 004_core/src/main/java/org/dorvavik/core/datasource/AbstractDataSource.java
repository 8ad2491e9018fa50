package org.dorvavik.core.datasource;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract class which implements basic methods for describing data sources.
 *
 */
public abstract class AbstractDataSource implements DataSource
{
    private String uniqueIdentifier;
    private String name;
    private Map<String, Object> metaData;
    private Map<String, DataType> dataTypeMap;

    /**
     * Abstract constructor which takes in a unique identifier and name for a data source.
     *
     * @param uniqueIdentifier the unique identifier for the data source
     * @param name the name for the data source
     */
    protected AbstractDataSource(String uniqueIdentifier,
                                 String name)
    {
        // Both maps are created before any setter can run, so metadata and type lookups never meet
        // a null map.
        this.metaData = new HashMap<>();
        this.dataTypeMap = new HashMap<>();

        this.uniqueIdentifier = uniqueIdentifier;
        this.name = name;
    }


    @Override
    public String getUniqueIdentifier()
    {
        return this.uniqueIdentifier;
    }


    @Override
    public String getName()
    {
        return this.name;
    }


    @Override
    public Map<String, Object> getMetadata()
    {
        // Returns the live map, so a caller's changes show up in later lookups on this data
        // source.
        return this.metaData;
    }


    public void setMetaData(Map<String, Object> metadata)
    {
        // Merges into the existing map rather than replacing it. Keys absent from the argument
        // keep their old values.
        this.metaData.putAll(metadata);
    }


    @Override
    public DataType getDataType(String id)
    {
        return this.dataTypeMap.get(id);
    }


    public void addDataType(DataType dataType)
    {
        // Types are keyed by unique identifier, so a later type with the same identifier replaces
        // the earlier one.
        this.dataTypeMap.put(dataType.getUniqueIdentifier(), dataType);
    }


    @Override
    public DataType[] getDataTypes()
    {
        // Array order follows HashMap iteration and is not the order in which types were added.
        return this.dataTypeMap.values().toArray(new DataType[this.dataTypeMap.size()]);
    }


    public void setDataTypes(DataType[] dataTypes)
    {
        // Adds to the types already held without clearing them first.
        for (int i = 0; i < dataTypes.length; i++)
        {
            this.dataTypeMap.put(dataTypes[i].getUniqueIdentifier(), dataTypes[i]);
        }
    }


    public void addMetaData(String key,
                            Object value)
    {
        this.metaData.put(key, value);
    }
}
