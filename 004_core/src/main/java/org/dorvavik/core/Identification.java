package org.dorvavik.core;

/**
 * Interface for classes which are uniquely identified.
 */
public interface Identification
{
    /**
     * Returns a unique identifier for the implementing class.
     *
     * @return a <code>String</code> object holding the unique identifier for the implementing class.
     */
    public String getUniqueIdentifier();


    /**
     * Returns the name of the an domain entity. Implementing classes can override this method to return a suitable
     * descriptive string.
     *
     * @return a <code>String</code> object holding the name for the implementing class.
     */
    public String getName();
}
