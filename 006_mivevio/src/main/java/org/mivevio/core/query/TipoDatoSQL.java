/*
 * Describes a value type by a name, a Java class and a default value, and converts incoming
 * values, usually request text, into that class. getValorFrom passes null and values already of
 * the class straight through. Anything else is turned into its toString() text and parsed by a
 * fixed chain of class checks. When no branch yields a value it ends in IllegalArgumentException,
 * which also covers the NumberFormatException of the numeric branches.
 */
package org.mivevio.core.query;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.io.WKTReader;

/**
 * Tipo de dato: nombre, clase Java de sus valores y valor por defecto.
 * Los tipos predefinidos estan en TiposPredefinidos y se comparan por identidad.
 */
public class TipoDatoSQL {

    /** Formato de las fechas que llegan como texto (por ejemplo 31/12/2008). */
    private static final String FORMATO_FECHA = "dd/MM/yyyy";

    /**
     * Read by getValorFrom only to build its error message.
     */
    private String nombreTipoDato;

    /**
     * Compared by identity with each supported class in getValorFrom. A class outside that chain
     * makes every value that is not already an instance fail.
     */
    private Class clase;

    private Object defaultValue;

    public TipoDatoSQL(String nombreTipoDato, Class clase, Object defaultValue) {
        this.nombreTipoDato = nombreTipoDato;
        this.clase = clase;
        this.defaultValue = defaultValue;
    }

    public TipoDatoSQL() {
    }

    /** Devuelve el valor por defecto provisto al construir el tipo de dato */
    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Convierte un valor (normalmente el String de un parametro de la peticion) a la clase
     * del tipo. Un valor que ya es de esa clase se devuelve tal cual y null da null.
     * Los numeros y Boolean se leen del texto del valor, las fechas con FORMATO_FECHA y las
     * geometrias como WKT.
     *
     * @throws IllegalArgumentException si el valor no se puede convertir
     */
    public Object getValorFrom(Object valor) throws IllegalArgumentException {
        // The instance check comes first, so for a String type a String argument is returned
        // unchanged, spaces included.
        if (valor == null || clase.isInstance(valor)) {
            return valor;
        }
        String texto = valor.toString();
        if (clase == String.class) {
            return texto;
        }
        // NumberFormatException es una IllegalArgumentException
        if (clase == Float.class) {
            // Numbers are trimmed before parsing: for Integer, "  42 " gives 42, while "4.2"
            // throws NumberFormatException.
            return Float.valueOf(texto.trim());
        }
        if (clase == Double.class) {
            return Double.valueOf(texto.trim());
        }
        if (clase == Long.class) {
            return Long.valueOf(texto.trim());
        }
        if (clase == Integer.class) {
            return Integer.valueOf(texto.trim());
        }
        if (clase == Boolean.class) {
            // Any other text, such as "yes" or "1", leaves this branch and reaches the final
            // throw.
            if (texto.trim().equalsIgnoreCase("true")) {
                return Boolean.TRUE;
            }
            if (texto.trim().equalsIgnoreCase("false")) {
                return Boolean.FALSE;
            }
        } else if (clase == Date.class) {
            SimpleDateFormat formato = new SimpleDateFormat(FORMATO_FECHA);
            // Non-lenient parsing rejects out-of-range fields such as 31/02/2008 instead of
            // rolling them over into the next month.
            formato.setLenient(false);
            ParsePosition posicion = new ParsePosition(0);
            // parse returns null on failure and leaves posicion after the last character it used.
            // For "31/12/2008x" it stops at index 10 while the trimmed length is 11, so the value
            // falls to the final throw.
            Date fecha = formato.parse(texto.trim(), posicion);
            // Se rechaza tambien el texto que sobra tras la fecha
            if (fecha != null && posicion.getIndex() == texto.trim().length()) {
                return fecha;
            }
        } else if (clase == Geometry.class) {
            try {
                // The text goes to WKTReader untrimmed, and a JTS ParseException is rewrapped so
                // callers only ever see IllegalArgumentException.
                return new WKTReader().read(texto);
            } catch (com.vividsolutions.jts.io.ParseException e) {
                throw new IllegalArgumentException("Geometria invalida: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("El valor " + texto + " no es del tipo " + nombreTipoDato);
    }
}
