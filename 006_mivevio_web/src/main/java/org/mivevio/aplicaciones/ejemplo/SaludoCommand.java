/*
 * Builds the greeting text from the validated name and age, stores it on the request and returns
 * it.
 */
package org.mivevio.aplicaciones.ejemplo;

import org.mivevio.core.web.mvc.AgilForm;
import org.mivevio.core.web.mvc.ContextDataIF;
import org.mivevio.core.web.mvc.ServletCommand;
import org.mivevio.core.web.mvc.SessionDataIF;

/**
 * Comando de la accion "saludar": compone el saludo con el nombre y la edad ya validados y lo
 * deja en la peticion para la vista.
 */
public class SaludoCommand extends ServletCommand {

    public Object[] execute(ContextDataIF context, SessionDataIF session, AgilForm formulario,
            boolean msgsAsJSFMessages) {
        // Validation has already turned the values into a String and a Long, so the casts hold.
        // For example, "ana maria" and 30 give "Hola, ana maria. Tienes 30 años.".
        String nombre = (String) formulario.getProperty("nombre").getValor();
        Long edad = (Long) formulario.getProperty("edad").getValor();
        String saludo = "Hola, " + nombre + ". Tienes " + edad + " años.";
        context.setAttributeValue("saludo", saludo);
        return new Object[] { saludo };
    }
}
