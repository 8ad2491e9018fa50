package org.mivevio.core.hibernate.logging;

import java.io.File;

import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

public class HibernateHelper implements HibernateAppenderSessionService {

	private static SessionFactory sesionFactory;

	/**
	 * Builds a shared SessionFactory from a fixed config file on first use. Returns null when
	 * configuring or opening fails, after printing the error.
	 */
	public Session openSession () {

		Session sesion = null;
		
		File fichero = new File("C:\\proyectos\\agilv1\\agil_1\\web\\config\\log.cfg.xml");
		try {
			synchronized (HibernateHelper.class) {
				if (sesionFactory == null) {
					sesionFactory = new Configuration().configure(fichero).buildSessionFactory();
				}
			}
			sesion = sesionFactory.openSession();
		} 
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return sesion;
	}
}
