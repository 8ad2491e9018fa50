/*
 * Checks that a numeric form property lies inside a range set through the two setters. On failure
 * it attaches a PropertyError whose HTML message shows both bounds and the property's description,
 * or its name when the description is null or empty.
 */
package org.mivevio.core.web.mvc.checks;

import org.mivevio.core.web.mvc.PropertyAgilForm;
import org.mivevio.core.web.mvc.PropertyError;

/**
 * Comprueba que un valor númerico está comprendido entre dos valores
 */
public class BetweenCheck implements PropertyCheck{

    private double minimumValue;
    private double maximumValue;

    public void setMinimum(double minimum){
        this.minimumValue = minimum;
    }

    public void setMaximum(double maximum){
        this.maximumValue = maximum;
    }

    public boolean check(PropertyAgilForm property) {

        // The value must already be a Number, otherwise the cast throws ClassCastException.
        double valor = ((Number)property.getValor()).doubleValue();

        // Both ends are inclusive: with minimum 1 and maximum 10, the value 10 passes and 10.5
        // fails; a bound whose setter is never called stays 0.0.
        boolean solucion = (valor >= minimumValue && valor <= maximumValue);
        String description = "";
        if (property.getDescription() != null && ! property.getDescription().equals(""))
            description = property.getDescription();
        else
            description = property.getNombre();
        if (!solucion)
            property.setError(new PropertyError(property, "La propiedad <B>" + description + "</B> tiene que tener un valor comprendido entre " +
                                                minimumValue + " y " + maximumValue + "."));
        return solucion;
    }
}
