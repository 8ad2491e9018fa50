package org.dorvavik.core.datasource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Queries are simply parameter-based disjunctions over an object. The main purpose is to strongly encapsulate
 * query parameters.
 *
 */
public class SearchFilter implements Serializable
{
    /**
     * Names and values are kept in separate lists and nothing pairs them by index or checks that
     * their lengths match.
     */
    List<String> attributeNames;
    List<Object> values;
    /**
     * Serializing a filter also requires every stored value to be Serializable.
     */
    String operator;

    public static final String DELIM = ":";
    public static final String AUTHORITY = "org.dorvavik.demeter";
    public static final String NAMESPACE = "operators";
    /**
     * Evaluates to "org.dorvavik.demeter:operators:". Unlike the model identifiers, this
     * authority is joined with colons.
     */
    public static final String PREFIX = AUTHORITY + DELIM + NAMESPACE + DELIM;

    /**
     * Evaluates to "org.dorvavik.demeter:operators:equal".
     */
    public static final String OP_EQUAL = PREFIX + "equal";
    public static final String OP_GT = PREFIX + "greater-than";
    public static final String OP_LT = PREFIX + "lower-than";


    /**
     * Default constructor for an empty parameter filter.
     */
    public SearchFilter()
    {
        this.attributeNames = new ArrayList<>();
        this.values = new ArrayList<>();
        
        // Equality is the default whenever no operator is given.
        this.operator = OP_EQUAL;
    }


    /**
     * Constructor receiving attribute names and their values.
     *
     * @param attributeNames is a String array representing the attribute names.
     * @param values is an array of values which correspond to the respective attribute names.
     */
    public SearchFilter(String[] attributeNames,
                        Object[] values)
    {
        this.attributeNames = new ArrayList<>();
        this.values = new ArrayList<>();
        for (int i = 0; i < attributeNames.length; i++)
        {
            this.attributeNames.add(attributeNames[i]);
        }
        for (int i = 0; i < values.length; i++)
        {
            this.values.add(values[i]);
        }
        
        // This constructor always uses OP_EQUAL. The three-argument constructor sets another
        // operator.
        this.operator = OP_EQUAL;
    }


    /**
     * Constructor for a filter on a single attribute with the given operator and value.
     */
    public SearchFilter(String attributeName,
                        String operator,
                        Object value)
    {
        this.attributeNames = new ArrayList<>();
        this.values = new ArrayList<>();

        // Stored without validation, so any string, including null, is accepted as the operator.
        this.operator = operator;

        this.attributeNames.add(attributeName);
        this.values.add(value);
    }

    /**
     * Adds a new attribute name for the current filter.
     *
     * @param attributeName is a String representing the attribute name for this filter.
     */
    public void addAttributeName(String attributeName)
    {
        this.attributeNames.add(attributeName);
    }


    /**
     * Adds the given attribute names to the current filter.
     *
     * @param attributeName is a String array representing the attribute names for this filter.
     */
    public void setAttributeNames(String[] attributeName)
    {
        // Appends to the names already present instead of replacing them, despite the set prefix.
        for (int i = 0; i < attributeName.length; i++)
        {
            this.attributeNames.add(attributeName[i]);
        }
    }


    /**
     * Adds a new attribute value for this filter.
     *
     * @param value is the Object representing the value for this filter.
     */
    public void addValue(Object value)
    {
        this.values.add(value);
    }


    /**
     * Adds the given attribute values to this filter.
     *
     * @param value is the array of Objects representing the list of values for this filter.
     */
    public void setValues(Object[] value)
    {
        // Appends rather than replaces, like setAttributeNames.
        for (int i = 0; i < value.length; i++)
        {
            this.values.add(value[i]);
        }
    }


    public void setOperator(String operator)
    {
        this.operator = operator;
    }


    public String getOperator()
    {
        return this.operator;
    }


    /**
     * Returns the list of attribute names for the current filter.
     *
     * @return an array of String objects, representing the list of attribute names for this filter.
     */
    public String[] getAttributeNames()
    {
        return this.attributeNames.toArray(new String[this.attributeNames.size()]);
    }


    /**
     * Returns the values for this filter.
     *
     * @return an array of Objects, representing the list of values for this filter.
     */
    public Object[] getValues()
    {
        // Returns a new array, so changes to it do not affect the filter.
        return this.values.toArray();
    }


    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        String[] attrs = this.getAttributeNames();
        for (int i = 0; i < attrs.length; i++)
        {
            // Example: names a and b with values 1 and 2 give "a OR b --
            // org.dorvavik.demeter:operators:equal -- 1 OR 2".
            if (i > 0) buf.append(" OR ");
            buf.append(attrs[i]);
        }
        buf.append(" -- ");
        buf.append(this.getOperator());
        buf.append(" -- ");
        Object[] vals = this.getValues();
        for (int i = 0; i < vals.length; i++)
        {
            if (i > 0) buf.append(" OR ");
            buf.append(vals[i].toString());
        }

        return new String(buf);
    }

}
