package org.dorvavik.www;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.brivatec.service.BaseService;
import org.brivatec.shared.MobyException;
import org.brivatec.shared.datatypes.Coordinates;
import org.brivatec.shared.datatypes.TaxonScientificName;
import org.brivatec.shared.parser.MobyJob;
import org.brivatec.shared.parser.MobyPackage;

/** <p>getCoordinatesOfTaxon. Retrieves coordinates for a given scientific name</p>
  * <p>Synopsis: Given a full scientific name of a taxon, get a list of geographical coordinates</p>
**/
public abstract class getCoordinatesOfTaxonSkel extends BaseService {
	/** <p>Executes the service: parses the input, lets <code>processIt</code> fill the output and returns it as XML.</p> **/
	public String getCoordinatesOfTaxon(Object inputXML) {
		// Declared outside the try so the catch can hand it to error; it is still null when
		// parsing or prepareOutput fails.
		MobyPackage mobyOutput = null;
		try {
			MobyPackage mobyInput = MobyPackage.createFromXML(inputXML, "TaxonScientificName");
			mobyOutput = prepareOutput(mobyInput);
			processIt(mobyInput, mobyOutput);
			return mobyOutput.toXML();
		} catch (Throwable e) {
			// Any Throwable, Errors included, ends up as an error reply instead of propagating to
			// the caller.
			boolean mobyException = e instanceof MobyException;
			StringWriter msg = new StringWriter(500);
			Throwable cause = e.getCause();
			/* moby exceptions do not need whole stack trace */
			if (cause != null || !mobyException)
				e.printStackTrace(new PrintWriter(msg));
			// For a MobyException without a cause the trace is skipped, so msg stays empty and
			// only the message is sent; a null message is concatenated as the text "null".
			return error(e.getMessage() + '\n' + msg.toString(), mobyOutput);
		}
	}

	/** <p>Provides the ('getter') for <strong>FullScientificName</strong> parameter. Full scientific name.</p> **/
	public TaxonScientificName get_FullScientificName(MobyJob request) throws MobyException {
		return (TaxonScientificName)request.getData("FullScientificName", "TaxonScientificName");
	}
	/** <p>A setter for <strong>CoordinatesSet</strong> parameter, a set of Coordinates.</p>
     * 	<p>Use it to specify a value of <strong>CoordinatesSet</strong> parameter.</p> **/
	public void set_CoordinatesSet(MobyJob response, Coordinates[] value) throws MobyException {
		response.setDataSet(value, "Coordinates");
	}
	/**  <p>Returns the value of the <strong>startPage</strong> parameter.</p> **/
	public String getParameter_startPage(MobyJob request) throws MobyException {
		return request.getParameter("startPage");
	}
	/**  <p>Returns the value of the <strong>maxPages</strong> parameter.</p> **/
	public String getParameter_maxPages(MobyJob request) throws MobyException {
		return request.getParameter("maxPages");
	}
	
	
}
