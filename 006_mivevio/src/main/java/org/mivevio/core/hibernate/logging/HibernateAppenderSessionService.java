package org.mivevio.core.hibernate.logging;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Source of Hibernate sessions for the logging code. A session may be new or reused.
 */
public interface HibernateAppenderSessionService {
	/**
	 * return a new or existing hibernate Session from the session factory
	 * @return The Session instance.
	 */
	public Session openSession() throws HibernateException;
}
