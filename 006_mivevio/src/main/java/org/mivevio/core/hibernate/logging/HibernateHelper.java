package org.mivevio.core.hibernate.logging;

import java.io.File;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

public class HibernateHelper implements HibernateAppenderSessionService {

	/** System property with the path of the config file, which defaults to the fixed one. */
	public static final String CONFIG_PROPERTY = "mivevio.logging.config";

	private static SessionFactory sesionFactory;

	/**
	 * Builds a shared SessionFactory from the config file on first use. A failure to configure
	 * or open is printed and thrown.
	 */
	public Session openSession () throws HibernateException {

		Session sesion = null;
		
		File fichero = new File(System.getProperty(CONFIG_PROPERTY, "C:\\proyectos\\agilv1\\agil_1\\web\\config\\log.cfg.xml"));
		try {
			synchronized (HibernateHelper.class) {
				if (sesionFactory == null) {
					sesionFactory = new Configuration().configure(fichero).buildSessionFactory();
				}
			}
			sesion = sesionFactory.openSession();
		} 
		catch (HibernateException ex) {
			ex.printStackTrace();
			throw ex;
		}
		return sesion;
	}
}
