/*
 * Validates a form property's value against a regular expression from the Apache Jakarta Regexp
 * library. The setter compiles the pattern once, and each check call matches the text form of the
 * value. A mismatch attaches an HTML error with the escaped value and the property's description
 * or name.
 */
package org.mivevio.core.web.mvc.checks;

import org.mivevio.core.web.mvc.PropertyAgilForm;
import org.mivevio.core.web.mvc.PropertyError;
import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * Comprueba que el valor de la propiedad se ajusta a una
 * expresión regular
 */
public class LikeCheck implements PropertyCheck{

    private RE pattern;

    public void setPattern(String pattern){

        // MATCH_CASEINDEPENDENT ignores letter case, so the pattern abc also accepts ABC. On a
        // syntax error the exception is caught and nothing is assigned, so the field keeps its
        // earlier value.
        try {
            this.pattern = new RE(pattern, RE.MATCH_CASEINDEPENDENT);            
        } catch (RESyntaxException e) {
            //error de sintaxis al generar el patron de comprobación.
        }
    }

    public boolean check(PropertyAgilForm property) {

        // The value is matched through toString, so non-String values are checked on their text
        // form; the value must be non-null.
        boolean resultado = pattern.match(property.getValor().toString());
        String description = "";
        if (property.getDescription() != null && ! property.getDescription().equals(""))
            description = property.getDescription();
        else
            description = property.getNombre();
        if (!resultado)
            property.setError(new PropertyError(property,
                    "El valor " + escapeHtml(String.valueOf(property.getValor())) + " no se ajusta al patron especificado para la propiedad <B>" + description + "</B>."));

        return resultado;
    }

    /**
     * Uses the same escaping as DataTypeCheck: & < > " and ' become entities, so these characters
     * in the value appear as text in the message, not as markup.
     */
    private static String escapeHtml(String texto) {
        StringBuffer sb = new StringBuffer(texto.length());
        for (int i = 0; i < texto.length(); i++) {
            char c = texto.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
