/*
 * Backs SessionDataIF with an HttpSession. The persistence session lives in an ordinary attribute
 * named by SESSION_ID, which AgilSessionListener closes when the HTTP session ends.
 */
package org.mivevio.core.web.mvc;

import javax.servlet.http.HttpSession;

import net.sf.hibernate.Session;

public class SessionDataServlet implements SessionDataIF{

	protected HttpSession sesion;
    /**
     * Calling setValue with this name also overwrites the persistence session, and removeValue
     * with it drops the session without closing it.
     */
    public static final String SESSION_ID = "sesionPersistencia";
	
	public SessionDataServlet(HttpSession sesion) {
		this.sesion = sesion;
	}
	
	public void setValue(String nombrePropiedad, Object valor) {
		sesion.setAttribute(nombrePropiedad, valor);
	}
    
    public void setPersistenceSession(Session sessionPersistence) {
        sesion.setAttribute(SESSION_ID, sessionPersistence);
    }

    
	public Object getValue(String nombrePropiedad) {
		return sesion.getAttribute(nombrePropiedad);
	}

    
    public Session getPersistenceSession() {
        return (Session)sesion.getAttribute(SESSION_ID);
    }

 	
    
    public void removeValue(String nombrePropiedad) {
		sesion.removeAttribute(nombrePropiedad);
    }
    
}
