/*
 * Checked exception carrying an error category, one of five int constants. The no-argument form
 * leaves the category at ERROR_GENERICO.
 */
package org.mivevio.core.web.mvc;

public final class ServletCommandException extends Exception {

    private int tipoError = ERROR_GENERICO;
	
	public final static int ERROR_GENERICO = 0;
    
	public final static int ERROR_BD = 1;
    
    public final static int ERROR_AUTENTIFICACION = 2;
    
	public final static int ERROR_COMANDO = 3;
	
	public final static int ERROR_PERSISTENCIA = 4;
	
    public ServletCommandException() {
        super();
    }
    
    /**
     * The category is not checked against the constants, so any int is kept.
     */
    public ServletCommandException(String msg, int tipoError) {
        super(msg);
        this.tipoError = tipoError;
    }
    
    public int getTipoError() {
        return tipoError;
    }
}
