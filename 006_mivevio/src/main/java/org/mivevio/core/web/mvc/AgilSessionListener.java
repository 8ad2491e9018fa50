/*
 * Closes the Hibernate session stored under SessionDataServlet.SESSION_ID when an HTTP session is
 * destroyed. Session creation needs no action.
 */
package org.mivevio.core.web.mvc;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public final class AgilSessionListener implements HttpSessionListener {
    
    @Override
    public void sessionCreated(HttpSessionEvent event) {
    }
    
    
    @Override
    public void sessionDestroyed(HttpSessionEvent event) {
        // Sessions that never stored a persistence session are skipped. A failing close is only
        // printed, not propagated, so destruction continues.
        if (event.getSession().getAttribute(SessionDataServlet.SESSION_ID) != null) {
            try {
                Session sesionPersistencia = (Session)event.getSession().getAttribute(SessionDataServlet.SESSION_ID);
                sesionPersistencia.close();
                System.out.println("El agilSessionListener ha cerrado sesionPersistencia por timeout de la sesion");
            }
            catch (HibernateException ex) {
                ex.printStackTrace();
            }
        }
    }    
}
