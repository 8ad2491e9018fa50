package org.mivevio.core.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.vividsolutions.jts.geom.Point;

import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Test;

public class TipoDatoSQLTest {

    /** The Strings of request parameters become values of each type's class. */
    @Test
    public void convierteElTextoDeUnParametro() {
        assertEquals(new Integer(12), TiposPredefinidos.INTEGER.getValorFrom(" 12"));
        assertEquals(new Long(12), TiposPredefinidos.LONG.getValorFrom(new Integer(12)));
        assertEquals(new Double(1.5), TiposPredefinidos.DOUBLE.getValorFrom("1.5"));
        assertEquals(new Float(1.5f), TiposPredefinidos.FLOAT.getValorFrom("1.5"));
        assertEquals(Boolean.TRUE, TiposPredefinidos.BOOLEAN.getValorFrom("TRUE"));
        assertEquals(new GregorianCalendar(2008, 11, 31).getTime(), TiposPredefinidos.DATE.getValorFrom("31/12/2008"));
        assertEquals(2.0, ((Point) TiposPredefinidos.GEOMETRY.getValorFrom("POINT (1 2)")).getY(), 0);
        Object objeto = new Object();
        assertSame(objeto, TiposPredefinidos.OBJECT.getValorFrom(objeto));
        assertEquals(Arrays.asList(new Object[] {new Long(1), new Long(2)}),
                Arrays.asList((Object[]) TiposPredefinidos.ARRAY_LONG.getValorFrom(new Object[] {"1", "2"})));
    }

    @Test
    public void unValorQueNoEsDelTipoSeRechaza() {
        Object[][] casos = {{TiposPredefinidos.INTEGER, "doce"}, {TiposPredefinidos.INTEGER, "1.5"},
                {TiposPredefinidos.BOOLEAN, "si"}, {TiposPredefinidos.DATE, "31/13/2008"},
                {TiposPredefinidos.DATE, "31/12/2008 extra"}, {TiposPredefinidos.GEOMETRY, "PUNTO"},
                {TiposPredefinidos.BINARY, "abc"}};
        for (int i = 0; i < casos.length; i++) {
            try {
                ((TipoDatoSQL) casos[i][0]).getValorFrom(casos[i][1]);
                fail(String.valueOf(casos[i][1]));
            } catch (IllegalArgumentException e) {
                // esperado
            }
        }
    }
}
