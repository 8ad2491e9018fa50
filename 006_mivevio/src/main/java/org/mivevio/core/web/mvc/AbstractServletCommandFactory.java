/*
 * Base for command factories that keeps a per-factory pool of command instances keyed by class
 * name. createFactory always returns an AgilCommandFactory.
 */
package org.mivevio.core.web.mvc;

import java.util.HashMap;

public abstract class AbstractServletCommandFactory {

    
    protected HashMap poolComandos = new HashMap();
    
    
    public abstract ServletCommand createCommand(String claseComando);
    
    
    public final static AbstractServletCommandFactory createFactory() {
        return new AgilCommandFactory();
    }
}
