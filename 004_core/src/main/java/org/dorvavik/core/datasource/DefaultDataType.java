package org.dorvavik.core.datasource;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Default implementation of a data type descriptor.
 *
 */
public class DefaultDataType
        implements DataType
{
    private String id;
    private String name;
    private Vector<DataTypeAttribute> searchableAttributes =
        new Vector<DataTypeAttribute>();


    /**
     * Constructor for the default implementation of a data type.
     *
     * @param uniqueIdentifier the unique identifier for this object
     * @param name the name for this object
     */
    public DefaultDataType(String uniqueIdentifier, String name)
    {
        // Identifier and name are stored as given. A null identifier makes equals throw
        // NullPointerException.
        id = uniqueIdentifier;
        this.name = name;
    }

    /**
     * Constructor for the default implementation of a data type, using the
     * unique identifier as the name.
     *
     * @param uniqueIdentifier the unique identifier for this object
     */
    public DefaultDataType(String uniqueIdentifier)
    {
        this(uniqueIdentifier, uniqueIdentifier);
    }

    /**
     * Object class-derived type name constructor
     *
     * @param dataType the class object
     */
    public DefaultDataType(Class dataType)
    {
        // For java.lang.String this gives identifier "java.lang.String" and name "String".
        this(dataType.getName(), dataType.getSimpleName());
    }

    /**
     * Returns a unique identifier for this data type.
     *
     * @return the unique identifier of this datatype
     */
    public String getUniqueIdentifier()
    {
        return id;
    }

    /**
     * Returns a human-readable name of this datatype
     *
     * @return the name of this datatype
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns a copy of the searchable attributes as an array.
     *
     * @return the array of this data type's searchable attributes
     */
    public DataTypeAttribute[] getSearchableAttributes()
    {
        DataTypeAttribute[] result;
        // Size and copy run under the vector's own lock, so a concurrent update cannot cause an
        // out-of-bounds copy. Callers get a fresh array each time.
        synchronized (this.searchableAttributes)
        {
            result = new DataTypeAttribute[this.searchableAttributes.size()];
            this.searchableAttributes.copyInto(result);
        }
        
        return result;
    }

    /**
     * Sets the list of searchable attributes
     *
     * @param attributes the new array of attributes that will be used now
     */
    public void setSearchableAttributes(DataTypeAttribute[] attributes)
    {
        // Clear and refill run under one lock, so getSearchableAttributes never sees a
        // half-replaced list.
        synchronized (this.searchableAttributes)
        {
            this.searchableAttributes.clear();
            for (int i = 0; i < attributes.length; i++)
            {
                this.searchableAttributes.addElement(attributes[i]);
            }
        }
    }

    /**
     * Adds a new searchable attribute
     * 
     * @param attribute the new attribute that will be used now
     */
    public void addSearchableAttribute(DataTypeAttribute attribute)
    {
        // Vector.add takes the same monitor used by the blocks above.
        this.searchableAttributes.add(attribute);
    }

    /**
     * Implementation of the interface for equality comparison.
     *
     * Compares the unique identifiers and the searchable attributes of both data type objects
     *
     * @param otherObj the other object to analyze
     * @return true if these two objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object otherObj)
    {
        DataType otherDataType;
        try
        {
            otherDataType = (DataType) otherObj;
            // Identifier comparison comes first, which skips the attribute copies for most unequal
            // types.
            if (! this.getUniqueIdentifier().equals(
                    otherDataType.getUniqueIdentifier()))
            {
                return false;
            }
            DataTypeAttribute[] thisAttrs = this.getSearchableAttributes();
            DataTypeAttribute[] otherAttrs = otherDataType.getSearchableAttributes();
            // Attribute order matters: the same attributes in a different order are unequal.
            if (thisAttrs.length != otherAttrs.length)
            {
                return false;
            }
            for (int i = 0; i < thisAttrs.length; i++)
            {
                // Delegates to each attribute's equals, which for DefaultDataTypeAttribute
                // compares only identifiers.
                if (! thisAttrs[i].equals(otherAttrs[i])) return false;
            }

            return true;
        }
        catch (ClassCastException e)
        {
            // Bad type cast - these cannot possibly be the same
            return false;
        }
    }

    /**
     * Utility method to describe a node.
     *
     * @return the node's full description as a string
     */
    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(this.getName());
        buf.append(" (");
        buf.append(this.getUniqueIdentifier());
        buf.append("): ");

        // Example output: "Germplasm (id): a-(x)  b-(y)  ". A trailing space always follows the
        // last attribute.
        for (Enumeration en = this.searchableAttributes.elements();
                en.hasMoreElements();)
        {
            buf.append(en.nextElement());
            buf.append(" ");
        }

        return new String(buf);
    }

}
