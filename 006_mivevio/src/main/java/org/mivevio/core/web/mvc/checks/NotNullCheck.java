/*
 * Rejects a form property that has no value and attaches an HTML error naming the property by its
 * description or its name. Null counts as missing, and so does any value whose text form is empty.
 */
package org.mivevio.core.web.mvc.checks;

import org.mivevio.core.web.mvc.PropertyAgilForm;
import org.mivevio.core.web.mvc.PropertyError;

/**
 * Comprueba que a la propiedad se ha asignado un valor
 */
public class NotNullCheck implements PropertyCheck{

    public boolean check(PropertyAgilForm property) {

        Object propertyValue = property.getValor();
        String description = "";
        if (property.getDescription() != null && ! property.getDescription().equals(""))
            description = property.getDescription();
        else
            description = property.getNombre();
        // Only exactly empty text counts as missing, so a single space " " passes.
        if (propertyValue==null || propertyValue.toString().equals("")){
            property.setError(new PropertyError(property, "La propiedad <B>" + description + "</B> debe tener un valor obligatoriamente."));
            return false;
        }else
            return true;
    }
}
