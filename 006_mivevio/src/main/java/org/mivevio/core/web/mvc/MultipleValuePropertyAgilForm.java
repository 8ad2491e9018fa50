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
        if (valores != null) {
            // a copy: the request's String array cannot hold the converted values
            valores = java.util.Arrays.copyOf(valores, valores.length, Object[].class);
        }
        
        boolean resultado = true;
        for (int i=0;i<listaChecks.size();i++) {
            PropertyCheck check = (PropertyCheck)listaChecks.get(i);
            // The not-null check sees the whole property, and the first failure ends
            // validation.
            if (check instanceof NotNullCheck)  {
                resultado = check.check(this) && resultado;
                if (!resultado ) {
                	return false;
                }
            }
            else if (valores != null) {
                // the remaining checks, type checks included, are applied to each value on its own
                PropertyAgilForm propertyAux = new PropertyAgilForm(tipo, nombre);
                propertyAux.setDescription(description);
                for (int j=0; j < valores.length; j++) {
                    propertyAux.setValor(valores[j]);
                    resultado = check.check(propertyAux);
                    if (!resultado) {
                        error = propertyAux.error;
                        return false;
                    }
                    valores[j] = propertyAux.getValor();
                }
            }
        }
        return true;
    }    
    
}
