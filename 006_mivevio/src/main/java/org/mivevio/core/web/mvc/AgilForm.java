/*
 * Named form of ordered properties. validate checks all of them against the request context, and
 * clone copies each property so per-request values stay out of the original.
 */
package org.mivevio.core.web.mvc;

import java.util.ArrayList;

public class AgilForm implements Cloneable {

	private ArrayList properties;
	
	private String nombre;
	
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	
	public String getNombre() {
		return nombre;
	}

	public AgilForm () { 
		properties = new ArrayList();
	}
	
	public ArrayList getProperties() {
		return properties;
	}
	
	/**
	 * Returns the first property with this name, or null. Stored properties need non-null names.
	 */
	public PropertyAgilForm getProperty(String name) {
		for (int i = 0; i < properties.size(); i++) {
			PropertyAgilForm propiedad = (PropertyAgilForm)properties.get(i);
			if (propiedad.getNombre().equals(name)) {
				return propiedad;
			}
		}
		return null;
	}

	

	public boolean validate(ContextDataIF context) {
		boolean resultado = true; 
		for (int i = 0; i < properties.size(); i++) {
			// Because validate is called before the &&, every property is validated and sets its
			// own error even after an earlier property has failed.
			resultado = ((PropertyAgilForm)properties.get(i)).validate(context) && resultado;			
		}		
		return resultado;
	}
	
	public void addProperty(PropertyAgilForm property){
		properties.add(property);
	}
    
    
    public Object clone() {
        Object o = null;
        try {
          o = super.clone();
        } catch(CloneNotSupportedException e) {
          e.printStackTrace();
        }
        ((AgilForm)o).properties = (ArrayList) properties.clone();
        // Each entry is replaced by its own clone, but that clone is shallow, so check lists are
        // still shared with the original.
        for (int i=0; i < properties.size(); i++) {
            PropertyAgilForm prop = (PropertyAgilForm)properties.get(i);
            ((AgilForm)o).properties.set(i, prop.clone());
        }

        return o;
    }

}
