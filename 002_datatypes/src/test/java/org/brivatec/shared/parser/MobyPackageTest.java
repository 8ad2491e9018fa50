/*
 * Checks that a MobyPackage survives a trip to XML and back with createFromXML. Data types come
 * back as their own classes with their values, and parameters, notes and exceptions are kept. It
 * also checks that evaluateExceptions throws only for an error when asked to throw. Finally it
 * checks that malformed packages, and data read back as the wrong type, are refused with
 * MobyException.
 */
package org.brivatec.shared.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.apache.commons.logging.LogFactory;
import org.brivatec.shared.MobyException;
import org.brivatec.shared.datatypes.Coordinates;
import org.brivatec.shared.datatypes.Interaction;
import org.brivatec.shared.datatypes.Interactor;
import org.brivatec.shared.datatypes.LatitudeDecimal;
import org.brivatec.shared.datatypes.LongitudeDecimal;
import org.brivatec.shared.datatypes.MobyObject;
import org.brivatec.shared.datatypes.TaxonScientificName;
import org.junit.Test;

public class MobyPackageTest {

    /**
     * Serializes the package and parses it straight back, so each assertion compares against an
     * object that was rebuilt from XML.
     */
    private static MobyPackage roundTrip(MobyPackage pkg) throws MobyException {
        return MobyPackage.createFromXML(pkg.toXML(), "test");
    }

    @Test
    public void dataTypesComeBackAsTheirOwnClassesWithTheirValues() throws Exception {
        Coordinates c = new Coordinates();
        LatitudeDecimal lat = new LatitudeDecimal();
        lat.set_LatitudeDecimal("41.25");
        LongitudeDecimal lon = new LongitudeDecimal();
        lon.set_LongitudeDecimal("-3.5");
        c.set_LatitudeDecimal(lat);
        c.set_LongitudeDecimal(lon);
        c.set_SpatialDatum(new org.brivatec.shared.datatypes.SpatialDatum());
        c.getMoby_SpatialDatum().set_SpatialDatum("WGS84");
        c.set_CoordinatesText("near the river");

        Interaction interaction = new Interaction();
        Interactor first = new Interactor();
        first.setNamespace("UniProt");
        first.setId("P12345");
        Interactor second = new Interactor();
        second.setNamespace("UniProt");
        second.setId("Q99999");
        interaction.set_participant(new Interactor[] { first, second });
        interaction.set_result("0.7");

        MobyJob job = new MobyJob("j1");
        job.setDataSet(new MobyObject[] { c }, "CoordinatesSet");
        job.setData(interaction, "Interaction");
        MobyPackage pkg = new MobyPackage("test");
        pkg.addJob(job);

        // The job holds both a data set of one Coordinates under CoordinatesSet and a single
        // Interaction under its own article. Both must come back from the same job.
        MobyJob back = roundTrip(pkg).getJob(0);
        Coordinates c2 = (Coordinates) back.getDataSet()[0];
        // A delta of 0 requires the exact float. Both 41.25 and -3.5 are exact binary fractions,
        // so any change in parsing or formatting shows up.
        assertEquals(41.25f, c2.getMoby_LatitudeDecimal().getMoby_LatitudeDecimal().getFloatValue(), 0f);
        assertEquals(-3.5f, c2.getMoby_LongitudeDecimal().getMoby_LongitudeDecimal().getFloatValue(), 0f);
        assertEquals("WGS84", c2.getMoby_SpatialDatum().get_SpatialDatum());
        assertEquals("near the river", c2.get_CoordinatesText());
        // Comparing the full toString texts also covers the nested SpatialDatum and the text
        // field, not just the values checked above.
        assertEquals(c.toString(), c2.toString());

        // The first argument names the article and the second the type the caller expects. The
        // last test shows that a type mismatch throws MobyException.
        Interaction i2 = (Interaction) back.getData("Interaction", "Interaction");
        assertEquals(2, i2.size_participant());
        assertEquals("0.7", i2.get_result());
        assertEquals(interaction.toString(), i2.toString());
    }

    @Test
    public void parametersNotesAndErrorsSurviveAndTheErrorIsThrown() throws Exception {
        MobyJob job = new MobyJob("j1");
        job.setParameter("startPage", "100");
        job.setParameter("maxPages", "100");
        TaxonScientificName name = new TaxonScientificName();
        name.set_Name("Vicia faba");
        job.setData(name, "FullScientificName");
        job.setDataSet(new MobyObject[] { new Coordinates(), new Coordinates() }, "Coordinates");
        MobyPackage pkg = new MobyPackage("test");
        pkg.addJob(job);
        pkg.setServiceNotes("3 records dropped.");
        // The error is attached to this job, and its multi-line message must survive the XML round
        // trip unchanged.
        pkg.addException(ServiceException.error("code: 7\nerror: Bad query\n"), job);

        MobyPackage back = roundTrip(pkg);
        MobyJob job2 = back.getJob(0);
        assertEquals("j1", job2.getId());
        assertEquals("100", job2.getParameter("startPage"));
        assertNull(job2.getParameter("none"));
        assertEquals("Vicia faba",
            ((TaxonScientificName) job2.getData("FullScientificName", "TaxonScientificName")).get_Name());
        assertEquals(2, job2.getDataSet().length);
        // The notes must appear as plain element text in the re-serialized XML.
        assertTrue(back.toXML().indexOf("<notes>3 records dropped.</notes>") > 0);
        try {
            back.evaluateExceptions(LogFactory.getLog(MobyPackageTest.class), true);
            fail("an error must be thrown");
        } catch (MobyException e) {
            assertEquals("code: 7\nerror: Bad query\n", e.getMessage());
        }
        // Without throwOnError it is only logged; a warning never throws.
        back.evaluateExceptions(LogFactory.getLog(MobyPackageTest.class), false);
        MobyPackage warned = new MobyPackage("test");
        // A warning attached to no job (null). Even with throwOnError set, it must pass without
        // throwing after the round trip.
        warned.addException(new ServiceException("warning", "slow"), null);
        roundTrip(warned).evaluateExceptions(LogFactory.getLog(MobyPackageTest.class), true);
    }

    @Test
    public void unknownDataAndWrongTypesAreRefused() {
        // Each text fails for a different reason: an unknown type, an article name that
        // Coordinates does not have, a Float whose value is not a number, a wrong root element,
        // and text that is not XML at all.
        String[] bad = {
            "<package><job id='j'><data article='x'><NoSuchType/></data></job></package>",
            "<package><job id='j'><data article='x'><Coordinates><String articleName='Nowhere'>a</String></Coordinates></data></job></package>",
            "<package><job id='j'><data article='x'><Float>north</Float></data></job></package>",
            "<MOBY/>",
            "not xml" };
        for ( int i = 0; i < bad.length; i++ ) {
            try {
                MobyPackage.createFromXML(bad[i], "test");
                fail("accepted: " + bad[i]);
            } catch (MobyException e) {
                // refused as it should be
            }
        }
        MobyJob job = new MobyJob("j");
        // setData accepts the Coordinates without complaint. The refusal comes when getData names
        // TaxonScientificName as the expected type, and the message must name that type.
        job.setData(new Coordinates(), "FullScientificName");
        try {
            job.getData("FullScientificName", "TaxonScientificName");
            fail("a Coordinates is no TaxonScientificName");
        } catch (MobyException e) {
            assertTrue(e.getMessage().indexOf("TaxonScientificName") >= 0);
        }
    }

}
