package org.dorvavik.core;

import java.beans.PropertyChangeListener;

/**
 * The interface of a property channel.
 *
 * This interface allows setting and getting of key-mapped values. It uses property change listener firing to
 * indicate event or state modification, and supports multiple such listeners.
 */
public interface PropertyChannel
{
    /**
     * Sets to the property with the specified key the given value.
     *
     * @param key the key used to lookup a property by this channel.
     * @param newValue new value.
     * @return the old content or <code>null</code>, if no property with this was found.
     */
    public Object put(Object key, Object newValue);


    /**
     * Sets to the property with the specified key the given value.
     *
     * @param key the key used to lookup a property by this channel.
     * @param newValue new value.
     * @param changingObject the object for which this change was triggered.
     *
     * @return the old content or <code>null</code>, if no property with this was found.
     */
    public Object put(Object key, Object newValue, Object changingObject);


    /**
     * Returns an object stored with the specified key.
     *
     * @param key the key used to lookup the value in the hash structure.
     * @return the value wherein the key was mapped, null otherwise
     */
    public Object get(Object key);


    /**
     * Returns <code>true</code> if this map contains a mapping for the specified key.
     *
     * @param key the key used to lookup the value in the hash structure.
     * @return <code>true</code> if, and only if there exists a mapped value for the key.
     */
    public boolean containsKey(Object key);


    /**
     * Removes an object mapped to the given key.
     *
     * @param key the key used to lookup the value in the hash structure.
     * @return the previously mapped value, null otherwise
     */
    public Object remove(Object key);

    /**
     * Returns an object cast to string that is stored with the specified key.
     *
     * @param key the key used to lookup the value in the hash structure.
     * @return the String cast for the value mapped to the given key
     */
    public String getString(Object key);


    /**
     * Returns a boolean object stored with the specified key.
     *
     * @param key the key used to lookup the value in the hash structure.
     * @param defaultValue the default boolean if the key is not found
     * @return the boolean mapped to the given key or <code>defaultValue</code> if the referrent does not exist
     */
    public boolean getBoolean(Object key,
                              boolean defaultValue);


    /**
     * Fires a property change event for the specified property.
     *
     * @param key the key describing the property.
     * @param newValue the new value the property should take
     */
    public void fire(String key,
                     Object newValue);


    /**
     * Fires a property change event for the specified property.
     *
     * @param key the object that indicated the property changed
     * @param propertyName the name of the property
     * @param newValue the new value the property should take
     */
    public void fire(Object key,
                     String propertyName,
                     Object newValue);


    /**
     * Assigns a listener to be notified of property changes.
     *
     * @param listener the listener to add
     */
    public void addPropertyChangeListener(PropertyChangeListener listener);


    /**
     * Removes the specified listener from the notification list.
     *
     * @param listener the listener to remove
     */
    public void removePropertyChangeListener(PropertyChangeListener listener);
}
