/*
 * Describes an SQL data type whose values are arrays of a contained type. The superclass holds the
 * name, class and default value of the element type, while containerClass names the Collection
 * class used only to build the default. getDefaultValue instantiates that collection, adds the
 * element default and returns it as an Object[]. getValorFrom converts each element of an Object[]
 * through the element type's own conversion.
 */
package org.mivevio.core.query;

import java.util.Collection;

/** Este tipo de dato sirve para agrupar a otros tipos datos en arreglos.*/
public class ContainerTipoDatoSQL extends TipoDatoSQL {

    private Class containerClass;

    public ContainerTipoDatoSQL(String nombreTipoDato
            , Class containerClass
            , Class claseTipoContenido
            , Object defaultValueTipoContenido) {

        super(nombreTipoDato, claseTipoContenido, defaultValueTipoContenido);

        this.containerClass = containerClass;

    }

    public ContainerTipoDatoSQL() {
    }

    /** Devuelve un nuevo Object[] con el defaultValue provisto al construir el tipo de dato*/
    public Object getDefaultValue() {

        Collection solucion = null;

        try {

            // containerClass needs an accessible no-argument constructor; if instantiation fails,
            // the trace is printed and null is returned.
            solucion = (Collection) containerClass.newInstance();

        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
            return null;
        } catch (InstantiationException ex) {
            ex.printStackTrace();
            return null;
        }

        solucion.add(super.getDefaultValue());

        // Example: for ARRAY_LONG this yields a one-element Object[] holding Long 0.
        return solucion.toArray(new Object[solucion.size()]);

    }

    public Object getValorFrom(Object valor) throws IllegalArgumentException {
        Object[] solucion = null;
        Object[] valores = null;

        // Only Object[] is accepted; null, a List or a primitive array such as long[] throws
        // IllegalArgumentException.
        if (!(valor instanceof Object[])) {
            throw new IllegalArgumentException("Formato invalido");
        }

        valores = (Object[]) valor;

        solucion = new Object[valores.length];

        for (int i = 0; i < valores.length; i++) {
            // Each element goes through the superclass conversion, so one failing element aborts
            // the whole array.
            solucion[i] = super.getValorFrom(valores[i]);
        }

        return solucion;

    }

}
