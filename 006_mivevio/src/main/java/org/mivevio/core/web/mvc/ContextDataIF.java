/*
 * Abstracts request data for forms and commands: single and multi-valued input values by name,
 * plus readable and writable attributes.
 */
package org.mivevio.core.web.mvc;

public interface ContextDataIF {

	public Object getValue(String nombrePropiedad);
	
	public Object getAttributeValue(String nombrePropiedad);
	
	
	public Object[] getParameterValues(String nombrePropiedad);
	
	public void setAttributeValue(String nombrePropiedad, Object valor);
        
        public void setValue(String name, Object value);
}
