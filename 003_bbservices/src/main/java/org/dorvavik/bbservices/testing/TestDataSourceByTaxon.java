package org.dorvavik.bbservices.testing;

import java.util.Iterator;
import java.util.List;

import org.brivatec.client.MobyServiceLocator;
import org.brivatec.shared.MobyService;
import org.dorvavik.bbservices.diva.DataSourceByTaxon;
import org.dorvavik.bbservices.diva.RenderableByDiva;
import org.dorvavik.core.GCPException;
import org.dorvavik.core.datasource.DataSource;
import org.dorvavik.core.datasource.SearchFilter;

/**
 * A test program demonstrating how to read a list of renderable-by-Diva
 * geographical locations produced by a GCP BrivaTec service for a given species.
 * <p>
 * The locations can then be visualized by Diva-GIS or converted to the Diva-GIS
 * format by the CSV2Diva utility for further processing.
 * <p>
 * The input parameters and their defaults are defined by the static constants
 * of this test class.
 */
public class TestDataSourceByTaxon {

	private static final String DEFAULT_SERVICE_NAME = "getCoordinatesOfTaxon";
	private static final String DEFAULT_ENDPOINT = "http://services.example:8080/axis/services/"
			+ DEFAULT_SERVICE_NAME;
	private static final String DEFAULT_TAXON = "Vicia faba";

	/**
	 * The test program accepts three optional command-line parameters:
	 * <p>
	 * 0. Taxon name (a full scientific name of a variety whose geographical
	 * locations to be found)
	 * <p>
	 * 1. Service name (a name of a brivatec service to be called)
	 * <p>
	 * 2. Service URL (an endpoint of a brivatec service to be called)
	 * 
	 * @param args
	 *            0. taxon name, 1. service name, 2. service endpoint
	 */
	public static void main(String[] args) {
		// Help is recognised only when it is the sole argument.
		if (args.length == 1 && (args[0].equals("-help") || args[0].equals("-h"))) {
			System.out.println("Usage:\n  org.dorvavik.bbservices.testing.TestDataSourceByTaxon "
					+ "[<taxon-name> [<service-name> <service-url>]]\n"
					+ "  where:\n"
					+ "    <taxon-name> is a full scientific name of a variety whose\n"
					+ "      geographical locations to be found (default: " + DEFAULT_TAXON + ")\n"
					+ "    <service-name> is a name of a Brivatec service to be called\n"
					+ "      (default is " + DEFAULT_SERVICE_NAME + ")\n"
					+ "    <service-url> is an endpoint of a Brivatec service to be called\n"
					+ "      (default is " + DEFAULT_ENDPOINT + ")");
			System.exit(0);
		}
		String taxon = null;
		String serviceName = null;
		String endpoint = null;
		if (args.length > 0) {
			taxon = args[0];
		}
		// A service name is used only together with an endpoint. With exactly two arguments, the
		// second is ignored and the default service and endpoint are used.
		if (args.length > 2) {
			serviceName = args[1];
			endpoint = args[2];
		}
		if (taxon == null) {
			taxon = DEFAULT_TAXON;
		}
		if (serviceName == null) {
			serviceName = DEFAULT_SERVICE_NAME;
		}
		if (endpoint == null) {
			endpoint = DEFAULT_ENDPOINT;
		}
		MobyService service = new MobyService(serviceName);
		service.setURL(endpoint);
		MobyServiceLocator locator = new MobyServiceLocator(service);
		DataSource gcpSource = new DataSourceByTaxon(locator);
		try {
			System.out.println("Retrieving locations for " + taxon + " from " + gcpSource.getName() + ":\n");
			// The search asks for records whose TAXON_NAME equals the given taxon, using the
			// demeter "equal" operator.
			SearchFilter query = new SearchFilter("TAXON_NAME", "org.dorvavik.demeter:operators:equal",
					taxon);
			List result = gcpSource.find(
					"renderable-by-diva", new SearchFilter[] { query }, null);
			Iterator it = result.iterator();
			while (it.hasNext()) {
				RenderableByDiva location = (RenderableByDiva) it.next();
				// Output is one tab-separated line per location: CRS id, latitude, longitude.
				System.out.println(location.getCRSidString() + "\t" + location.getLatitude()
						+ "\t" + location.getLongitude());
			}
		} catch (GCPException e) {
			System.err.println("ERROR: " + e.getMessage());
		} catch (IllegalArgumentException e) {
			System.err.println("WRONG INPUT: " + e.getMessage());
		}

	}

}
