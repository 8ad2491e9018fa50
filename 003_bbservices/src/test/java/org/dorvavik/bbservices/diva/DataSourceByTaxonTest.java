/*
 * Runs the whole chain in three steps. First it starts ProviderStandIn on a free port. Then it
 * writes the service's properties, pointed at that provider, into a temporary directory and starts
 * SimpleAxisHost in a child JVM with that directory first on its class path. Once the Axis port
 * answers, it publishes the service URL as a system property. The tests then compare what the
 * service returns, through TestDataSourceByTaxon, the DataSourceRegistry and a raw Axis call,
 * against the provider's own data file. They also check that a provider error reaches both the
 * reply package and the caller.
 */
package org.dorvavik.bbservices.diva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.commons.logging.LogFactory;
import org.biocase.standin.ProviderStandIn;
import org.brivatec.client.MobyServiceLocator;
import org.brivatec.shared.MobyException;
import org.brivatec.shared.datatypes.Coordinates;
import org.brivatec.shared.datatypes.MobyObject;
import org.brivatec.shared.datatypes.TaxonScientificName;
import org.brivatec.shared.parser.MobyJob;
import org.brivatec.shared.parser.MobyPackage;
import org.dorvavik.bbservices.testing.SimpleAxisHost;
import org.dorvavik.bbservices.testing.TestDataSourceByTaxon;
import org.dorvavik.core.GCPException;
import org.dorvavik.core.datasource.DataSource;
import org.dorvavik.core.datasource.DataSourceRegistry;
import org.dorvavik.core.datasource.SearchFilter;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The whole path: client, Axis (SimpleAxisHost in a JVM of its own), GetCoordinatesOfTaxonImpl,
 * BioCASE provider stand-in, each on a free loopback port.
 */
public class DataSourceByTaxonTest {

    private static final String SERVICE = "getCoordinatesOfTaxon";
    /**
     * System property whose name joins MobyServiceLocator.ENDPOINT_PREFIX with the service's
     * address. The setup sets it to the local service URL and stop clears it.
     */
    private static final String ENDPOINT_SETTING =
        MobyServiceLocator.ENDPOINT_PREFIX + "www.dorvavik.org/" + SERVICE;

    private static ProviderStandIn provider;
    private static Process axis;
    private static String serviceUrl;

    @BeforeClass
    public static void startProviderAndAxis() throws Exception {
        // Port 0 lets the provider take any free port. Its endpoint is read back afterwards.
        provider = new ProviderStandIn(0);
        // The service's settings, with biocase.endpoint at the stand-in, first on Axis's class path
        File settings = Files.createTempDirectory("bbservices").toFile();
        Properties props = new Properties();
        InputStream in = DataSourceByTaxonTest.class.getResourceAsStream("/GetCoordinatesOfTaxonImpl.properties");
        props.load(in);
        in.close();
        // Only the endpoint is replaced. Every other setting from the packaged properties file is
        // copied as it is.
        props.setProperty("biocase.endpoint", provider.getEndpoint());
        File propsFile = new File(settings, "GetCoordinatesOfTaxonImpl.properties");
        propsFile.deleteOnExit();
        settings.deleteOnExit();
        OutputStream out = new FileOutputStream(propsFile);
        props.store(out, null);
        out.close();

        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Opening a server socket on port 0 yields a free port number. The socket is closed at
        // once so the child JVM can bind that port itself.
        ServerSocket probe = new ServerSocket(0, 1, loopback);
        int port = probe.getLocalPort();
        probe.close();
        // The child runs with the same Java installation and class path, with the settings
        // directory first. Its output goes to target/axis-host.log for diagnosis.
        axis = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", settings.getPath() + File.pathSeparator + System.getProperty("java.class.path"),
                SimpleAxisHost.class.getName(), String.valueOf(port))
            .redirectErrorStream(true)
            .redirectOutput(new File("target/axis-host.log"))
            .start();
        // Polls the port every 200 ms for up to 60 seconds. It fails early if the child process
        // has already exited, rather than waiting out the full deadline.
        long deadline = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                new Socket(loopback, port).close();
                break;
            } catch (java.io.IOException e) {
                if (!axis.isAlive() || System.currentTimeMillis() > deadline)
                    fail("Axis did not start, see target/axis-host.log");
                Thread.sleep(200);
            }
        }
        serviceUrl = "http://127.0.0.1:" + port + "/axis/services/" + SERVICE;
        // Set only after the port answers, so no test sees a URL that is not yet served.
        System.setProperty(ENDPOINT_SETTING, serviceUrl);
    }

    @AfterClass
    public static void stop() throws Exception {
        // Each step is guarded because setup may have failed part-way. waitFor makes sure the
        // child has exited before the class finishes.
        System.clearProperty(ENDPOINT_SETTING);
        if (axis != null) {
            axis.destroy();
            axis.waitFor();
        }
        if (provider != null)
            provider.stop();
    }

    /** "datum TAB latitude TAB longitude" of the stand-in's records of a taxon, in file order. */
    private static List expectedLines(String taxon) throws Exception {
        List lines = new ArrayList();
        BufferedReader reader = new BufferedReader(new InputStreamReader(
            ProviderStandIn.class.getResourceAsStream(ProviderStandIn.DATA), "UTF-8"));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            // Columns are taxon, latitude, longitude, datum. Each coordinate is parsed as a float
            // and widened to double so the text matches what callers print from float values; for
            // example, 0.1 becomes 0.10000000149011612.
            String[] f = line.split("\t");
            if (f[0].equals(taxon))
                lines.add(f[3] + "\t" + (double) Float.parseFloat(f[1]) + "\t" + (double) Float.parseFloat(f[2]));
        }
        reader.close();
        return lines;
    }

    /** The record lines TestDataSourceByTaxon prints, run as its usage says. */
    private static List runTestProgram(String taxon) {
        // System.out is swapped to capture the program's output and restored in finally, so a
        // throwing main (see the last test) does not leave output redirected.
        PrintStream stdout = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            TestDataSourceByTaxon.main(new String[] { taxon, SERVICE, serviceUrl });
        } finally {
            System.setOut(stdout);
        }
        List lines = new ArrayList();
        // Only lines with a tab are record lines; any other output is dropped.
        String[] all = buf.toString().split("\n");
        for (int i = 0; i < all.length; i++)
            if (all[i].indexOf('\t') >= 0)
                lines.add(all[i]);
        return lines;
    }

    @Test
    public void testProgramPrintsEveryRecordAcrossPages() throws Exception {
        List vicia = expectedLines("Vicia faba");
        // three service pages of 100, each taking provider answers of at most 50
        assertTrue(vicia.size() > 200 && ProviderStandIn.DEFAULT_MAX_RECORDS < 100);
        assertEquals(vicia, runTestProgram("Vicia faba"));
        assertEquals(100, expectedLines("Pisum sativum").size()); // exactly one full page
        assertEquals(expectedLines("Pisum sativum"), runTestProgram("Pisum sativum"));
        // An unknown taxon must give no record lines and no error.
        assertEquals(new ArrayList(), runTestProgram("Nonexistent taxon"));
    }

    @Test
    public void registryFindsTheDataSourceWhoseEndpointIsASetting() throws Exception {
        // Uses the shared registry instance and keeps the last DataSourceByTaxon it finds. The
        // count must equal the number of file records for the taxon.
        List sources = DataSourceRegistry.instance().getDataSources(DataSourceByTaxon.DT_RENDERABLE_BY_DIVA);
        DataSource source = null;
        for (int i = 0; i < sources.size(); i++)
            if (sources.get(i) instanceof DataSourceByTaxon)
                source = (DataSource) sources.get(i);
        assertTrue("DataSourceByTaxon not registered", source != null);
        List found = source.find(DataSourceByTaxon.DT_RENDERABLE_BY_DIVA,
            new SearchFilter[] { new SearchFilter(DataSourceByTaxon.ATTR_TAXON, "equal", "Lens culinaris") }, null);
        assertEquals(expectedLines("Lens culinaris").size(), found.size());
    }

    /** The service called with only a taxon, no startPage or maxPages. */
    private static MobyPackage callService(String taxon) throws Exception {
        MobyPackage request = new MobyPackage(SERVICE);
        MobyJob job = new MobyJob("job0");
        TaxonScientificName name = new TaxonScientificName();
        name.set_Name(taxon);
        job.setData(name, "FullScientificName");
        request.addJob(job);
        // A plain Axis call whose single argument is the request package as XML text. The returned
        // string is parsed back into a MobyPackage.
        Call call = (Call) new Service().createCall();
        call.setTargetEndpointAddress(new java.net.URL(serviceUrl));
        call.setOperationName(new QName(SERVICE));
        return MobyPackage.createFromXML(call.invoke(new Object[] { request.toXML() }), SERVICE);
    }

    @Test
    public void serviceWithoutPagingParametersGathersEveryProviderAnswer() throws Exception {
        // Without startPage or maxPages, one call must return every record of a taxon with more
        // than 200 records, in file order, in one data set.
        MobyObject[] records = callService("Vicia faba").getJob(0).getDataSet();
        List lines = new ArrayList();
        for (int i = 0; i < records.length; i++) {
            Coordinates c = (Coordinates) records[i];
            lines.add(c.getMoby_SpatialDatum().get_SpatialDatum() + "\t"
                + (double) c.getMoby_LatitudeDecimal().getMoby_LatitudeDecimal().getFloatValue() + "\t"
                + (double) c.getMoby_LongitudeDecimal().getMoby_LongitudeDecimal().getFloatValue());
        }
        assertEquals(expectedLines("Vicia faba"), lines);
    }

    @Test
    public void providerErrorComesBackAsServiceErrorAndReachesTheReader() throws Exception {
        // A name the provider cannot read as part of its request document
        String taxon = "Vicia <faba";
        // The service still answers with a package, and the provider's failure travels inside it
        // as an exception.
        MobyPackage reply = callService(taxon);
        try {
            reply.evaluateExceptions(LogFactory.getLog(DataSourceByTaxonTest.class), true);
            fail("the provider's error is not in the reply");
        } catch (MobyException e) {
            // The message begins with the provider's code, BadRequest, in the same code and error
            // layout used in MobyPackageTest.
            assertTrue(e.getMessage(), e.getMessage().startsWith("code: BadRequest\nerror: "));
        }

        // The test program must fail rather than print a partial list. Its RuntimeException must
        // wrap the GCPException.
        try {
            runTestProgram(taxon);
            fail("the list ends as if complete");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof GCPException);
        }
    }

}
