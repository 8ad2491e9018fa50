package org.dorvavik.core.datasource;

/**
 * Simple default implementation of the DataTypeAttribute for describing searchable attributes in a datatype.
 */
public class DefaultDataTypeAttribute implements DataTypeAttribute
{
    String id;
    String name;


    /**
     * Basic constructor for the default data type attribute implementation.
     *
     * @param uniqueIdentifier the unique identifier for this data type
     * @param name the name for this data type
     */
    public DefaultDataTypeAttribute(String uniqueIdentifier, String name)
    {
        id = uniqueIdentifier;
        this.name = name;
    }


    /**
     * Constructor which takes in just a unique identifier for the data type.
     *
     * @param uniqueIdentifier the unique identifier for this data type
     */
    public DefaultDataTypeAttribute(String uniqueIdentifier)
    {
        this(uniqueIdentifier, uniqueIdentifier);
    }


    /**
     * Returns a unique identifier for this data attribute.
     *
     * @return the unique identifier of this attribute
     */
    public String getUniqueIdentifier()
    {
        return id;
    }


    /**
     * Returns a human-readable name of this data attribute.
     *
     * @return the name of this attribute
     */
    public String getName()
    {
        return name;
    }


    /**
     * Returns the supported operators; this implementation declares none.
     *
     * @return always <code>null</code>
     */
    public String[] getSupportedOperators()
    {
        // Returns null, not an empty array, so callers must check before iterating, as toString
        // does.
        return null;
    }


    /**
     * Implementation of the interface for equality comparison.
     *
     * Compares the unique identifiers of both data type objects
     *
     * @param otherObj the other object to analyze
     * @return true if these two objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object otherObj)
    {
        DataTypeAttribute otherAttr;
        try
        {
            // Any DataTypeAttribute implementation can be equal to this one. Other types fall to
            // the catch and give false.
            otherAttr = (DataTypeAttribute) otherObj;
            // Only identifiers are compared. Two attributes with different names but the same
            // identifier are equal.
            if (this.getUniqueIdentifier().equals(otherAttr.getUniqueIdentifier()))
            {
                return true;
            }
            else
            {
                return false;
            }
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
        // Gives "name-(id) " when there are no operators.
        buf.append("-(");
        buf.append(this.getUniqueIdentifier());
        buf.append(") ");

        String[] ops = this.getSupportedOperators();
        if (ops != null)
        {
            // With operators a and b this appends ", operators:a, b" after the trailing space of
            // "name-(id) ".
            buf.append(", operators:");
            for (int i = 0; i < ops.length; i++)
            {
                if (i > 0) buf.append(", ");
                buf.append(ops[i]);
            }
        }

        return new String(buf);
    }
}
