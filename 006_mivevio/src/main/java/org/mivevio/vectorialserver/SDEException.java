package org.mivevio.vectorialserver;

/**
 * Representa una condicion de Exception (de problemas leves para llegar a ser
 * una condicon de error) que puede tener el servidor de S&IG
 *
 */
public class SDEException extends java.lang.RuntimeException{
    
    /**
     * Unchecked, so methods may throw it without declaring it. This form carries no message.
     */
    public SDEException(){
    
    }
    
    /**
     * Nueva SDE exception indicandole su motivo
     * @param errorDescription
     */
    public SDEException(String errorDescription){
        super(errorDescription);
    }
}
