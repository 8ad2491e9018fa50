package org.mivevio.core.web.mvc;

import org.mivevio.core.web.mvc.checks.DataTypeCheck;
import org.mivevio.core.web.mvc.checks.NotNullCheck;
import org.mivevio.core.web.mvc.checks.PropertyCheck;

/**
 * Property for a parameter that may arrive several times; its value is the whole array.
 */
public class MultipleValuePropertyAgilForm extends PropertyAgilForm {
    
    private Object [] valores;
   
    
   
    
    /**
     * aValor must be an Object array or null; anything else throws ClassCastException.
     */
    public void setValor (Object aValor) {
        this.valores = (Object [])aValor;
    }
    
    
    public Object getValor () {
        return valores;
    }
    
    
    public boolean validate(ContextDataIF context) {
        error = null;
        
        // Null when the request has no parameter of that name.
        valores = context.getParameterValues(nombre);
        
        boolean resultado = true;
        for (int i=0;i<listaChecks.size();i++) {
            PropertyCheck check = (PropertyCheck)listaChecks.get(i);
            // Not-null and type checks see the whole property, and the first failure ends
            // validation.
            if (check instanceof NotNullCheck || check instanceof DataTypeCheck)  {
                resultado = check.check(this) && resultado;
                if (!resultado ) {
                	return false;
                }
            }
            else if (valores != null) {
                // the remaining checks are applied to each value on its own
                PropertyAgilForm propertyAux = new PropertyAgilForm();
                for (int j=0; j < valores.length; j++) {
                    propertyAux.setValor(valores[j]);
                    resultado = check.check(propertyAux);
                    if (!resultado) return false;
                }
            }
        }
        return true;
    }    
    
}
