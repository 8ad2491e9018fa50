package org.dorvavik.bbservices.support;

import bsh.EvalError;
import bsh.Interpreter;
import bsh.ParseException;
import bsh.TargetError;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Properties;

import javax.xml.XMLConstants;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.io.CopyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.brivatec.shared.MobyException;
import org.brivatec.shared.Utils;
import org.brivatec.shared.parser.MobyJob;
import org.brivatec.shared.parser.MobyPackage;

/**
 * Helper for handling BioCASE access.
 * This class encapsulates the generic Biocase protocol:
 * - locate and read the service properties
 * - retrieve the request by filling up tokens in a BioCASE envelope
 * - call BioCASE
 * - transform the BioCASE response and fill up the target BrivaTec request
 *
 * It uses:
 * - A service properties file named as the service.
 * - The BioCASE request envelope, always in the service package.
 * - An optional BioCASE transformation stylesheet, always in the same package and with
 *   the same name as the service.
 * - Beanshell scripts in the service properties for the @DYNAMIC@ tokens.
 *
 * Properties:
 *  request.filename -- optional, default: service name with dot ".request"
 *  biocase.endpoint -- required; BioCASE enpoint URL
 *  request.beanshell.XXXX -- scripts to be executed for getting dynamic
 *     @XXXX@ tokens. Example:
 *     <br/>request.beanshell.FILTER = ((TaxonScientificName)request:get_Input(0)).get_Name()
 *  response.xslt.filename -- optional, default: service name with dot ".xsl"
 *  keep.response -- Set to TRUE to keep Biocase response temp files for debugging
 *  response.timeout -- specify the timeout in milliseconds of the HTTP call
 *  		default is 30 x 10 seconds
 *
 * Tokens in the request (always surrounded by @):
 * -- REC_START -- Starting record; originally specified in the Brivatec request
 * -- REC_LIMIT -- Maximum retrieved records; originally specified in the Brivatec request
 * -- ... -- More tokens as defined by the service properties.
 *
 * Use:
 * <pre>
 *   public void processIt(MobyJob request, MobyJob response, MobyPackage outputContext )
 *        throws MobyException
 *   {
 *       Paging paging = new Paging(getParameter_startRecord(request),getParameter_recordCount(request));
 *       BiocaseWorker worker = new BiocaseWorker(this,paging);
 *       worker.call(request,response,outputContext);
 *   } // processIt
 * </pre>
 *
 * @see Paging
 */
public class BiocaseWorker
{
    // Logging
    private static Log log = LogFactory.getLog(BiocaseWorker.class);

    // BEANSHELL/environment
    public static final String PROP_REQUEST_FILENAME   = "request.filename";
    public static final String PROP_BIOCASE_ENDPOINT   = "biocase.endpoint";
    public static final String PROP_REQUEST_BEANSHELL  = "request.beanshell.";
    public static final String PROP_RESPONSE_XSLTFILE  = "response.xslt.filename";
    public static final String PROP_KEEP_RESPONSE      = "keep.response";
    public static final String PROP_RESPONSE_TIMEOUT   = "response.timeout";

    /**
     * 30 * 10000 = 300000 milliseconds, which is five minutes of socket inactivity before an HTTP
     * read fails.
     */
    public static final int    DEFAULT_TIMEOUT = 30 * 10000;
    /**
     * This identity stylesheet copies every node and attribute, so without a service stylesheet
     * the ResultHandler sees the raw BioCASE response.
     */
    protected static final String DEFAULT_XSLT_SHEET = 
		"<?xml version='1.0' encoding='utf-8'?>\n" +
		"<xsl:stylesheet xmlns:xsl='http://www.w3.org/1999/XSL/Transform'\n" +
		"                version='1.0'>\n" +
		"  <xsl:template match='node() | @*'>\n" +
        "    <xsl:copy>\n" +
        "      <xsl:apply-templates select='@* | node()'/>\n" +
        "    </xsl:copy>\n" +
	  	"  </xsl:template>\n" + 
		"</xsl:stylesheet>\n";	

    protected Object owner;
    protected Class forClass;
    protected Paging paging;

    /**
     * Constructor relative to a specific service.
     *
     * @param owner The service implementation object (to locate the request)
     * @param paging A reference to a Paging object;
     *        a Paging object can be reused for more than one call.
     */
    public BiocaseWorker(Object owner,Paging paging)
    {
        this.owner = owner;
        // The owner's class and class loader locate the properties, request and stylesheet, which
        // are named after its simple class name.
        this.forClass = owner.getClass();
        this.paging = paging;
    } // constructor

    /**
     * Main protocol worker.
     */
    public void call(
        MobyJob request, MobyJob response, MobyPackage outputContext)
            throws MobyException
    {
        // Order matters here. Script tokens are filled once before the paging loop, and the
        // dropped count is only complete after all pages.
        Properties props = getServiceProperties();
        String bbRequest = getServiceRequest(props,request);
        getServiceResponse(props,bbRequest,response,outputContext);
        int dropped = paging.getRecDropped();
        if ( dropped > 0 )
        {
            String msg = dropped + " records dropped.";
            log.warn(msg);
            outputContext.setServiceNotes(msg);
        }
    } // call

    /**
     * Locate, load and return the service properties.
     */
    public Properties getServiceProperties()
        throws MobyException
    {
        // The file is loaded through the class loader, so the name is resolved from the classpath
        // root rather than the owner's package.
        String propsFilename = Utils.simpleClassName(forClass.getName()) + ".properties";
        InputStream input = forClass.getClassLoader().getResourceAsStream(propsFilename);
        if ( input == null )
            throw new MobyException(
                "Configuration error: Cannot find service properties '"+propsFilename+"'.");
        log.debug("Loading service properties from " + propsFilename);
        Properties props = new Properties();
        try 
        {
            props.load(input);
        } 
        catch (IOException e)
        {
            throw new MobyException(
                "Configuration error: Cannot read service properties '" +
                propsFilename + " ("+e.toString()+")");
        }
        return props;
    } // getServiceProperties

    /**
     * Locate, load the request filling all dynamic tokens, and return it as String.
     */
    public String getServiceRequest(Properties props, MobyJob mobyRequest)
        throws MobyException
    {
        String bbRequestFile = props.getProperty(PROP_REQUEST_FILENAME);
        // The default request name is the simple class name plus ".request".
        if ( bbRequestFile == null )
            bbRequestFile = Utils.simpleClassName(forClass.getName()) + ".request";

        String bbRequest = Utils.readResource(bbRequestFile,owner);

        // Process dynamic tokens
        int startLen = PROP_REQUEST_BEANSHELL.length();
        Enumeration keys = props.keys();
        while ( keys.hasMoreElements() ) 
        {
            String propName = (String)keys.nextElement();
            if ( ! propName.startsWith(PROP_REQUEST_BEANSHELL) )
                continue;
            // For example, request.beanshell.FILTER yields the token FILTER, which replaces
            // @FILTER@.
            String tokenName = propName.substring(startLen);
            String tokenScript = props.getProperty(propName);
            if ( tokenScript == null )
                continue;
            String tokenValue;
            // A fresh interpreter is used for each token, so one script's variables never reach
            // another.
            Interpreter interpreter = new Interpreter();
            try
            {
                // Values accessed by the scripts
                // request: The Brivatec request
                // service: The service implementation
                interpreter.set("request",mobyRequest);
                interpreter.set("service",owner);
                // A script must return a String. Any other type raises ClassCastException, which
                // none of the catches below wrap.
                tokenValue = (String)interpreter.eval(tokenScript);
                if ( tokenValue == null )
                    throw new MobyException("Configuration error '"+tokenName+"': Script returns null.");
            } 
            catch (TargetError e)
            {
                Throwable t = e.getTarget();
                throw new MobyException("Script threw exception: " + t);
            } 
            catch (ParseException e) 
            {
                throw new MobyException("Script Parse Error: " + e.toString());
            } 
            catch (EvalError e) 
            {
                throw new MobyException("Script Eval Error: " + e.toString());
            }
            // replaceAll treats the token name as a regular expression and the value as a
            // replacement string, so "$" or "\" in the value are interpreted. Properties enumerate
            // in no fixed order, so a value containing another token may or may not be replaced.
            // @REC_START@ and @REC_LIMIT@ are left for Paging unless a script defines them.
            bbRequest = bbRequest.replaceAll("@"+tokenName+"@",tokenValue);
        }

        return bbRequest;
    } // getServiceRequest

    /**
     * Calls the BioCASE endpoint, loops paging, and fills up the result.
     * Updates the request's page slice tokens accordingly for each call,
     * and fills the given Brivatec response.
     */
    public void getServiceResponse(
        Properties props, String bbRequest, MobyJob response, MobyPackage outputContext)
            throws MobyException
    {
        String bbEndpoint = props.getProperty(PROP_BIOCASE_ENDPOINT);
        if ( bbEndpoint == null )
            throw new MobyException("Configuration error: No BioCASE endpoint given.");
            
        HttpClient client = new HttpClient();
		// Passed as an Integer; a missing or non-numeric response.timeout gives DEFAULT_TIMEOUT.
		client.getParams().setParameter(
			"http.socket.timeout", getIntProperty(PROP_RESPONSE_TIMEOUT,DEFAULT_TIMEOUT,props));
        // One handler collects all pages, so results accumulate across BioCASE calls.
        ResultHandler resultHandler = new ResultHandler(owner,props,paging);

        if ( log.isDebugEnabled() )
        {
            log.debug("Calling "+bbEndpoint);
            log.debug("Request (paging tokens substituted):\n" + bbRequest);
        }

        // All the paging stuff is in the request
        while ( ! paging.isFinished() )
        {
            // Each page substitutes into the original bbRequest, which still carries the paging
            // tokens. The loop ends only when Paging is marked finished: on an empty page, after
            // the last hit, or at the record limit.
            String updatedRequest = paging.updateRequestPaging(bbRequest);
            callBiocase(client,bbEndpoint,updatedRequest,resultHandler,props);
        }

        resultHandler.setResult(response);
        resultHandler.setError(response,outputContext);
        // Every update was made directly on the Brivatec response object
    } // getServiceResponse

    protected void callBiocase(
        HttpClient client, String bcEndpoint, String bcRequest,
        ResultHandler resultHandler, Properties props)
            throws MobyException
    {
        String xslFilename = props.getProperty(PROP_RESPONSE_XSLTFILE);
        if ( xslFilename == null )
            xslFilename = Utils.simpleClassName(forClass.getName()) + ".xsl";

        PostMethod method = new PostMethod(bcEndpoint);
        // Sent as form fields, with debug off and the filled request as "query".
        NameValuePair[] data = { 
            new NameValuePair("debug","0"),
            new NameValuePair("query",bcRequest) };
        method.setRequestBody(data);
	    // Allows up to 3 retries, but never of a request that was already sent.
	    method.getParams().setParameter(
		    "http.method.retry-handler", new DefaultHttpMethodRetryHandler(3,false));

        File responseFile = null;
        try 
        {
            int statusCode = client.executeMethod(method);
            // Any status other than 200 aborts the whole service call, including the pages still
            // to fetch.
            if ( statusCode != HttpStatus.SC_OK )
                throw new MobyException(
                    "Calling BioCASE failed: " + method.getStatusLine());
            InputStream is = method.getResponseBodyAsStream();
            if ( is == null )
                throw new MobyException("No response from the BioCASE database.");

            // The response is stored in a temporary file first, then transformed from that file.
            responseFile = File.createTempFile("bbservices",".xml");
            FileOutputStream fos = new FileOutputStream(responseFile);
            int responseLen = CopyUtils.copy(is,fos);
            log.debug("Response retrieved: " + responseLen + " bytes");

            InputStream xslStream = forClass.getResourceAsStream(xslFilename);
            if ( xslStream == null )
                xslStream = forClass.getClassLoader().getResourceAsStream(xslFilename);
            // The stylesheet is looked up on every call; without one, the identity sheet is used.
            if ( xslStream == null )
            {
				log.debug("Using BioCASE response directly (no real XSLT involved).");
                xslStream = new ByteArrayInputStream(DEFAULT_XSLT_SHEET.getBytes());
            }
            Source xmlSource = new StreamSource(responseFile);
            Source xslSource = new StreamSource(xslStream);           
            TransformerFactory factory = TransformerFactory.newInstance();
            // Do not resolve external DTDs or entities referenced by the remote response
            try
            {
                // An empty value allows no protocol for external DTDs. Factories that lack this
                // attribute throw IllegalArgumentException, and the transform then runs without
                // the restriction.
                factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            }
            catch (IllegalArgumentException e)
            {
                log.debug("External DTD access cannot be restricted: " + e.getMessage());
            }
            Transformer transformer = factory.newTransformer(xslSource);
            // Transformation output goes as SAX events straight into the ResultHandler.
            Result xmlResult = new SAXResult( resultHandler );
            transformer.transform(xmlSource, xmlResult);
            is.close();
            fos.close();

        } 
        catch (HttpException e)
        {
            // HttpException and FileNotFoundException are subtypes of IOException, so they must be
            // caught before it.
            throw new MobyException("Fatal protocol violation: " + e.getMessage());
        } 
        catch (FileNotFoundException e)
        {
            throw new MobyException("Cannot create response file: " + responseFile);
        } 
        catch (IOException e)
        {
            throw new MobyException("Fatal transport error: " + e.getMessage());
        }
        catch (Exception e) 
        {
            StringWriter sw = new StringWriter(500);
            e.printStackTrace(new PrintWriter(sw));
            log.error(sw.toString());
            throw new MobyException("Error during transformation: " + e.toString()); 
        } 
        finally 
        {
            // The connection is released even on failure, so the same HttpClient can serve the
            // next page.
            method.releaseConnection();
            if ( responseFile != null )
            {
                // The temporary file is removed unless keep.response is set; a kept file's path is
                // logged.
                if ( isProperty(PROP_KEEP_RESPONSE,false,props) )
                    log.info("Response kept in " + responseFile.getAbsolutePath());
                else responseFile.delete();
            }
        } // finally
    } // callBiocase 

    /**
     * Only "true", "yes" or "on" in any case, "+" and "1" count as true. Any other value is false,
     * and a missing property gives defaultValue.
     */
    public static boolean isProperty(String propName, boolean defaultValue, Properties props)
    {
        String value = props.getProperty(propName);
        if ( value == null ) return defaultValue;
        return ( "true".equalsIgnoreCase(value) ||
                 "yes" .equalsIgnoreCase(value) ||
                 "on"  .equalsIgnoreCase(value) ||
                 "+".equals(value) ||
                 "1".equals(value) );
    } // isProperty

    /**
     * Returns an Integer so it can be used directly as an HttpClient parameter. Negative values
     * pass through, and non-numeric ones give defaultValue.
     */
    public static Integer getIntProperty(String propName, int defaultValue,Properties props)
	{
		String value = props.getProperty(propName);
		if ( value == null )
			return new Integer(defaultValue);
		try
		{
			return new Integer(value);
		}
		catch(NumberFormatException e)
		{
			return new Integer(defaultValue);
		}
	} // getIntProperty

} // class BiocaseWorker
