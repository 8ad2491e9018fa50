/*
 * Converts a form property's raw value to the property's SQL data type and writes the converted
 * value back into the property, so later checks see the typed value. A null or empty input is
 * replaced by the type's default value and always passes. A value that cannot be converted
 * attaches an HTML error built with the escaped raw value and the property's description or name.
 */
package org.mivevio.core.web.mvc.checks;

import org.mivevio.core.query.TipoDatoSQL;
import org.mivevio.core.web.mvc.PropertyAgilForm;
import org.mivevio.core.web.mvc.PropertyError;

/**
 * Comprueba que la propiedad tiene el tipo de dato esperado.
 * Si el es el caso, guarda el valor ya traducido con el tipo especificado
 */
public class DataTypeCheck implements PropertyCheck{

    public boolean check(PropertyAgilForm property) {

        Object value  = property.getValor();
        TipoDatoSQL tipo = property.getTipo();
        Object typedValue=null;

        // A value whose text form is empty counts as missing, so this check never fails for it;
        // NotNullCheck is the check that rejects such values.
        if (value==null || value.toString().equals("")){
            typedValue = property.getTipo().getDefaultValue();
            property.setValor(typedValue);
            return true;
        }
        else
            try {
                // Conversion failures are expected as IllegalArgumentException and become a form
                // error below; any other exception propagates to the caller.
                typedValue = tipo.getValorFrom(value);
                property.setValor(typedValue);
                return true;
            }catch (IllegalArgumentException e){
                // The label falls back to the property name when the description is null or empty.
                String description = "";
                if (property.getDescription() != null && ! property.getDescription().equals(""))
                    description = property.getDescription();
                else
                    description = property.getNombre();
                property.setError(new PropertyError(property, "El valor " +
                        escapeHtml(String.valueOf(value)) + " no se corresponde con el tipo de dato de <B>" +
                        description + "</B>."));
                return false;
            }
    }

    /**
     * Escapes the five HTML-significant characters. For example, a<"b" becomes a&lt;&quot;b&quot;.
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
