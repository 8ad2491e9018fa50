/*
 * Rejects a String property value that is shorter than a set minimum, and attaches an HTML error
 * naming the property by its description or, if that is empty, by its name.
 */
package org.mivevio.core.web.mvc.checks;

import org.mivevio.core.web.mvc.PropertyAgilForm;
import org.mivevio.core.web.mvc.PropertyError;

/**
 * Comprueba la longitud mínima de una propiedad de tipo String.
 */
public class MinStringLengthCheck implements PropertyCheck{

    int minLength;

    public void setMinLength(int minLength){
        this.minLength = minLength;
    }

    public boolean check(PropertyAgilForm property) {

        // The cast requires a String value, and a null value makes length() throw
        // NullPointerException.
        String valor = (String)property.getValor();

        // The limit is inclusive: with minLength 3, "abc" passes and "ab" fails. The default of 0
        // lets every non-null String pass.
        boolean solucion = (valor.length() >= minLength);
        String description = "";
        if (property.getDescription() != null && ! property.getDescription().equals(""))
            description = property.getDescription();
        else
            description = property.getNombre();
        if (!solucion)
            property.setError(new PropertyError(property, "La propiedad <B>" + description + "</B> debe tener al menos " + minLength + " caracteres."));

        return solucion;
    }
}
