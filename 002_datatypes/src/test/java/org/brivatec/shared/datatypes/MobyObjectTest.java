/*
 * Builds a small Coordinates tree and checks that toString prints one line per object, with each
 * nested object one INDENT deeper than its parent. It then checks that format(n) gives that same
 * text with every line shifted n levels deeper.
 */
package org.brivatec.shared.datatypes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MobyObjectTest {

    @Test
    public void formatIndentsTheWholeTextAndNestingAddsUp() {
        Coordinates c = new Coordinates();
        c.setNamespace("ns");
        c.setId("7");
        LatitudeDecimal lat = new LatitudeDecimal();
        lat.set_LatitudeDecimal(new MobyFloat(41.5f));
        c.set_LatitudeDecimal(lat);
        c.set_SpatialDatum(new SpatialDatum());
        c.getMoby_SpatialDatum().set_SpatialDatum("WGS84");

        String I = MobyObject.INDENT;
        String text =
            "Coordinates [ns:7]\n" +
            I + "LatitudeDecimal 'LatitudeDecimal'\n" +
            I + I + "MobyFloat 'LatitudeDecimal': 41.5\n" +
            I + "SpatialDatum 'SpatialDatum'\n" +
            I + I + "MobyString 'SpatialDatum': WGS84\n";
        assertEquals(text, c.toString());
        // format(n) is the whole text with every line n levels deeper
        StringBuffer twoDeeper = new StringBuffer();
        // Builds the expected format(2) text by putting two indents before each line of toString.
        // split drops the trailing empty field, so the loop adds each newline back itself.
        String[] lines = text.split("\n");
        for ( int i = 0; i < lines.length; i++ )
            twoDeeper.append(I).append(I).append(lines[i]).append("\n");
        assertEquals(new String(twoDeeper), c.format(2));
    }

}
