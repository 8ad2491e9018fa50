/*
 * Abstracts per-user session storage: named values plus a dedicated slot for a Hibernate
 * persistence session.
 */
package org.mivevio.core.web.mvc;

import net.sf.hibernate.Session;

public interface SessionDataIF {

	public Object getValue(String nombrePropiedad);

	public void setValue(String nombrePropiedad, Object valor);
    
    public void removeValue(String nombrePropiedad);
    
    public Session getPersistenceSession();
    
    public void setPersistenceSession(Session sessionPersistence);

}
