/*
 * Checks that the predefined long-array SQL type converts an array of strings element by element
 * into Long values, compared as lists.
 */
package org.mivevio.core.query;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class TipoDatoSQLTest {

    /** A container type converts each element with its element type. */
    @Test
    public void unArrayConvierteCadaElemento() {
        assertEquals(Arrays.asList(new Object[] {new Long(1), new Long(2)}),
                Arrays.asList((Object[]) TiposPredefinidos.ARRAY_LONG.getValorFrom(new Object[] {"1", "2"})));
    }
}
