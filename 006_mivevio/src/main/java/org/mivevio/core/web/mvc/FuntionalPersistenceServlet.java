/*
 * Servlet base that loads command mappings and the command factory and also builds a Hibernate
 * SessionFactory from a configuration file.
 */
package org.mivevio.core.web.mvc;

import java.io.File;

import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

public abstract class FuntionalPersistenceServlet extends FuntionalServlet {

    protected SessionFactory sessionFactory;

    public FuntionalPersistenceServlet() {
        super();
    }
    
    public void inicializa(String mappingsFile, String persistenceFile ) {
        commandFactory = AbstractServletCommandFactory.createFactory();
        mappings = new CommandFormMappings(this.getClass().getResourceAsStream(mappingsFile));
        
		try
		{
			File file = new File(persistenceFile);
			
			// persistenceFile is a filesystem path, unlike mappingsFile, which is a classpath
			// resource. On failure the error is printed and sessionFactory stays null.
			this.sessionFactory = (new Configuration()).configure(file).buildSessionFactory();
            
		}
        catch (Exception ex)	
        {
        	ex.printStackTrace();
        }
        
    }
}
