/*
 * Reads one array element by index, giving null instead of throwing for a null array or an
 * out-of-range index.
 */
package org.mivevio.core.velocity;

public class ArrayTool {

    public static Object get(int posicion, Object [] lista) {
        Object resultado = null;
        if (lista != null && posicion >= 0 && posicion < lista.length) {
            resultado = lista[posicion];
        }
        return resultado;

    }

}
