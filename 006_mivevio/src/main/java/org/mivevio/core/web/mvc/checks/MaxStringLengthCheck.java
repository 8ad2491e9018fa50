/*
 * Rejects a String property value that is longer than a set maximum, and attaches an HTML error
 * naming the property by its description or, if that is empty, by its name.
 */
package org.mivevio.core.web.mvc.checks;

import org.mivevio.core.web.mvc.PropertyAgilForm;
import org.mivevio.core.web.mvc.PropertyError;

/**
 * Comprueba la longitud máxima de una propiedad de tipo String
 */
public class MaxStringLengthCheck implements PropertyCheck{

    private int maxLength;

    public void setMaxLength(int maxLength){
        this.maxLength = maxLength;
    }

    public boolean check(PropertyAgilForm property) {

        // The value must be a non-null String; any other type throws ClassCastException.
        String valor = (String)property.getValor();

        // The limit is inclusive: with maxLength 5, "abcde" passes and "abcdef" fails. If the
        // setter is never called the limit is 0, so only the empty string passes.
        boolean solucion = (valor.length() <= maxLength);
        String description = "";
        if (property.getDescription() != null && ! property.getDescription().equals(""))
            description = property.getDescription();
        else
            description = property.getNombre();
        if (!solucion)
            property.setError(new PropertyError(property, "La propiedad <B>" + description + "</B> debe tener como máximo " + maxLength + " caracteres."));

        return solucion;
    }
}
