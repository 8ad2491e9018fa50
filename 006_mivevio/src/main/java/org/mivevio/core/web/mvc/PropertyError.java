/*
 * Pairs a failed property with its message. toString returns only the message, which is null after
 * the no-argument constructor.
 */
package org.mivevio.core.web.mvc;

public class PropertyError {

    private String descripcionError;
    private PropertyAgilForm property;
    
    public PropertyError() {
    }
    
    public PropertyError(PropertyAgilForm aProperty, String descripcionError) {
        property =  aProperty;
        this.descripcionError = descripcionError;
    }
    
    public String toString() {
        return descripcionError;
    }
 }
