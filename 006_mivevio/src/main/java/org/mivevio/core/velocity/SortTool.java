/*
 * Returns sorted copies of a set or list in natural order, leaving the argument unchanged.
 * Elements must be mutually Comparable or sorting throws.
 */
package org.mivevio.core.velocity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SortTool {
    
    public static List ordenaSet(Set conjunto) {
        List lista = new ArrayList(conjunto);
        Collections.sort(lista);
        return lista;
    }
    
    public static List ordenaList(List lista) {
        List listaOrdenada = new ArrayList(lista);
        Collections.sort(listaOrdenada);
        return listaOrdenada;
    }

}
