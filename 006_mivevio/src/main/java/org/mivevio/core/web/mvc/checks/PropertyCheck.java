package org.mivevio.core.web.mvc.checks;

import org.mivevio.core.web.mvc.PropertyAgilForm;

/**
 * Interfaz de comprobacion de una propiedad de un formulario
 */
public interface PropertyCheck {

    /**
     * Comprobacion de una propiedad de un formulario
     * @param property La propiedad a comprobar
     * @return true si la comprobacion ha ido bien
     */
    public boolean check(PropertyAgilForm property);
}
