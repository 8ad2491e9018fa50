package org.dorvavik.bbservices.support;

import bsh.EvalError;
import bsh.Interpreter;
import bsh.ParseException;
import bsh.TargetError;

import java.util.EmptyStackException;
import java.util.Properties;
import java.util.Stack;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.brivatec.shared.MobyException;
import org.brivatec.shared.parser.MobyJob;
import org.brivatec.shared.parser.MobyPackage;
import org.brivatec.shared.parser.ServiceException;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that lets per-element BeanShell scripts, looked up by element name in the
 * properties, build the response objects. Elements without a script still keep the stacks balanced
 * and collect BioCase diagnostics.
 */
public class ResultHandler extends DefaultHandler {

  private static Log log = LogFactory.getLog(ResultHandler.class);

  /**
   * Properties key representing a beanshell script to execute upon hitting a
   * response element start tag
   */
  public static final String PROP_RESPONSE_BEANSHELL_ELEM_START =
      "response.beanshell.elem.start.";

  /**
   * Properties key representing a beanshell script to execute upon hitting a
   * response element end tag
   */
  public static final String PROP_RESPONSE_BEANSHELL_ELEM_END =
      "response.beanshell.elem.end.";

  /**
   * Properties key representing a beanshell script to execute at the end of the
   * response (when the result is set)
   */
  public static final String PROP_RESPONSE_BEANSHELL_END =
      "response.beanshell.end";

  /**
   * Content Element integrated into service signatures when paging is
   * supported.
   */
  public static final String ELEM_CONTENT = "content";
  /**
   * Record Dropped attribute set on content element.
   */
  public static final String ATTR_REC_DROPPED = "recordDropped";
  /**
   * Paged value representing completed number of records.
   */
  public static final String ATTR_REC_COUNT = "recordCount";
  /**
   * Record of initial record retrieved in paged queries.
   */
  public static final String ATTR_REC_START = "recordStart";
  /**
   * Total search hits attribute set on content element.
   */
  public static final String ATTR_TOTAL_HITS = "totalSearchHits";

  /**
   * Diagnostic element name
   */
  protected static final String ELEM_DIAGNOSTIC = "diagnostic";

  /**
   * Diagnostic code attribute name
   */
  protected static final String ATTR_DIAG_CODE = "code";
  /**
   * Diagnostic severity attribute name
   */
  protected static final String ATTR_DIAG_SEVERITY = "severity";
  /**
   * Diagnostic value indicating an error (severity attribute)
   */
  protected static final String ATTR_DIAG_VALUE_ERROR = "error";

  /**
   * Properties file configuring this ResultHandler
   */
  protected Properties props;

  /**
   * Beanshell interpreter executing scripts associated with SAX events
   */
  protected Interpreter bsh;

  /**
   * MobyData elements returned by service (executing this) upon success
   */
  protected Vector result;
  protected Paging paging;

  protected boolean biocaseError;
  protected StringBuffer biocaseDiagBuffer;

  Locator locator;

  /**
   * Both stacks exist only between startDocument and endDocument. Every element pushes one entry
   * on each stack, and its end tag pops one from each.
   */
  Stack objectStack;
  Stack pcdataStack;

  /**
   * 
   * @param owner
   *            service executing this ResultHandler
   * @param props
   *            Configure SAX events with Beanshell parsers
   * @param paging
   *            paging state updated from the response
   */
  public ResultHandler(Object owner, Properties props, Paging paging) {
    this.props = props;
    this.paging = paging;
    this.result = new Vector();
    this.biocaseError = false;
    this.biocaseDiagBuffer = new StringBuffer();
    bsh = new Interpreter();
    try {
      // These names stay visible to every script run by this handler. The interpreter is shared,
      // so later scripts also see the values set for earlier elements.
      bshSet("handler", this);
      bshSet("service", owner);
      bshSet("result", result);
      bshSet("log", log);
      bshSet("paging", paging);
    } catch (SAXException e) {
      log.error(e.toString());
    }
  }

  /**
   * Called by beanshell scripts to set the current object being parsed. This
   * allows scripts to modify objects contained within other objects created by
   * scripts.
   * 
   * @param obj
   *            MobyService or MobyData object currently being parsed/built
   */
  public void push(Object obj) {
    objectStack.push(obj);
  }

  /**
   * Called by scripts to retrieve the parent of the current object.
   * 
   * @return the MobyService or MobyData object that contains the current object
   *         being parsed/build, or null if there is none
   */
  protected Object peek() {
    try {
      return objectStack.peek();
    } catch (EmptyStackException e) {
      return null;
    }
  }

  /**
   * Send service response to this ResultHandler once it's populated (via the
   * SAX interface).
   * 
   * @param response
   *            Object to send results to such as a MobyService
   * @throws MobyException
   *             any error parsing the result or reported by a script
   */
  public void setResult(MobyJob response) throws MobyException {
    try {
      bshSet("response", response);
      String elementScript = props.getProperty(PROP_RESPONSE_BEANSHELL_END);
      if (elementScript != null) {
        bshEval(elementScript);
      }
    } catch (SAXException e) {
      // Script failures arrive as the SAXParseException built by error(), so the wrapped
      // MobyException is rethrown unchanged.
      Exception cause = e.getException();
      if (cause != null && cause instanceof MobyException) {
        throw (MobyException) cause;
      } else {
        throw new MobyException(e.toString());
      }
    }
  }

  /**
   * Set errors on a service response (not a MobyService but a MobyJob!).
   * Records errors reported in the BioCase response format.
   * 
   * @param response
   *            Service environment job
   * @param outputContext
   *            Output of a service to set exception on
   */
  public void setError(MobyJob response, MobyPackage outputContext) {
    // Only a diagnostic whose severity is exactly "error" sets this flag. The exception carries
    // every diagnostic collected so far, warnings included.
    if (biocaseError) {
      outputContext.addException(ServiceException.error(biocaseDiagBuffer.toString()),
          response);
    }
  }

  /* ------------------ SAX Callbacks ------------------ */

  @Override
  public void setDocumentLocator(Locator l) {
    this.locator = l;
  }

  @Override
  public void startDocument() throws SAXException {
    objectStack = new Stack();
    pcdataStack = new Stack();
  }

  @Override
  public void endDocument() throws SAXException {
    objectStack = null;
    pcdataStack = null;
    // Runs once, after the whole document, so that all content elements have been recorded first.
    paging.updatePaging();
  }

  @Override
  public void characters(char[] ch, int start, int length) {
    // Text with no open element has no buffer and is dropped. Each element has its own buffer, so
    // a child's text never reaches its parent's value.
    if (pcdataStack.empty()) {
      return;
    }
    StringBuffer buf = (StringBuffer) pcdataStack.peek();
    buf.append(ch, start, length);
  }

  /**
   * Execute beanshell script for this XML element if there is one. Without a
   * script, a placeholder object is pushed and BioCase diagnostics are
   * collected.
   * 
   * @param namespaceURI
   *            unused
   * @param name
   *            Type of XML element encountered
   * @param qName
   *            unused
   * @param attrs
   *            Attributes provided for the XML element
   * @exception SAXException
   *                any error invoking scripts or otherwise
   */
  @Override
  public void startElement(String namespaceURI, String name, String qName,
      Attributes attrs) throws SAXException {
    // The text buffer is pushed before the script runs, so the element's characters are captured
    // whether or not it has a script.
    pcdataStack.push(new StringBuffer());
    String elementScript = props.getProperty(PROP_RESPONSE_BEANSHELL_ELEM_START
        + name);
    // A start script must push exactly one object itself, because endElement always pops one.
    if (elementScript != null) {
      bshSet("attrs", attrs);
      bshEval(elementScript);
    } else { // Push a new object on the stack for the following element.
      // This placeholder keeps the stacks balanced for elements that have no script.
      push(new Object());
      startDiagnostics(name, attrs);
    }
    // This runs after any script, so a script on the content element cannot suppress the paging
    // update. Attributes that are absent are passed on as null.
    setPagingAttributes(name, attrs);
  }

  /**
   * Execute the beanshell script for this XML element if there is one. The
   * typical services scenario involves pushing MobyData elements and services
   * and popping them on end tags.
   * 
   * @param namespaceURI
   *            unused
   * @param name
   *            Type of XML element being closed
   * @param qName
   *            unused
   * @exception SAXException
   *                any error related to invoking a beanshell script
   */
  @Override
  public void endElement(String namespaceURI, String name, String qName)
      throws SAXException {

    String value = new String((StringBuffer) pcdataStack.pop());
    // The element is popped before its script runs, so "parent" is the enclosing element. At the
    // root it is null.
    Object obj = objectStack.pop();
    String elementScript = props.getProperty(PROP_RESPONSE_BEANSHELL_ELEM_END
        + name);
    if (elementScript != null) {
      bshSet("value", value);
      bshSet("current", obj);
      bshSet("parent", peek());
      bshEval(elementScript);
    } else {
      // Diagnostics are collected only when no end script is configured for the diagnostic
      // element.
      endDiagnostics(name, value);
    }
  }

  /**
   * Set paging state. Stores the paging attributes of the content element in
   * the Paging fields.
   * 
   * @param name
   *            Type of XML element currently being parsed
   * @param attrs
   *            Attributes of the current XML element being parsed
   */
  protected void setPagingAttributes(String name, Attributes attrs) {
    if (name.equals(ELEM_CONTENT)) {
      paging.addRecDropped(attrs.getValue(ATTR_REC_DROPPED));
      paging.setRecCount(attrs.getValue(ATTR_REC_COUNT));
      paging.setRecStart(attrs.getValue(ATTR_REC_START));
      paging.setTotalHits(attrs.getValue(ATTR_TOTAL_HITS));
    }
  }

  /**
   * Initialize diagnostic error message upon BioCase diagnostic detected via
   * startElement. Formats Code, Severity, and utterance according to Biocase
   * XML format.
   * 
   * @param name
   *            type of XML element
   * @param attrs
   *            attributes of the element being processed
   */
  protected void startDiagnostics(String name, Attributes attrs) {
    if (name.equals(ELEM_DIAGNOSTIC)) {
      String code = attrs.getValue(ATTR_DIAG_CODE);
      if (code != null) {
        // For code="7", severity="error" and text "Bad query", the entry added here and in
        // endDiagnostics reads "code: 7\nerror: Bad query\n". The buffer is created once per
        // handler, so entries from earlier documents remain.
        biocaseDiagBuffer.append("code: ").append(code).append("\n");
      }
      String severity = attrs.getValue(ATTR_DIAG_SEVERITY);
      if (severity != null) {
        if (severity.equals(ATTR_DIAG_VALUE_ERROR)) {
          biocaseError = true;
        }
        biocaseDiagBuffer.append(severity).append(": ");
      }
    }
  }

  /**
   * End a Biocase diagnostic (error) message. Completes the XML format string
   * used in ResultHandler to track any biocase errors.
   * 
   * @param name
   *            XML type of the element being processed
   * @param value
   *            short description of Biocase error
   */
  protected void endDiagnostics(String name, String value) {
    if (name.equals(ELEM_DIAGNOSTIC)) {
      biocaseDiagBuffer.append(value).append("\n");
    }
  }

  /**
   * Invoke call to BeanShell set on Interpreter to initialize a script
   * property. BeanShell errors are not propagated.
   * 
   * @param name
   *            used in beanshell script to reference value.
   * @param value
   *            to set in interpreter params
   * @exception SAXException
   *                declared for callers
   */
  protected void bshSet(String name, Object value) throws SAXException {
    try {
      bsh.set(name, value);
    } catch (EvalError e) {
      error("Script Set Error: " + e.toString());
    }
  }

  /**
   * Invoke call to bsh eval to run the script attached to one of the
   * response.beanshell properties.
   * 
   * @param script
   *            Script to run against bsh
   * @return Result of the bsh script
   * @exception SAXException
   *                upon error in the BeanShell script
   */
  protected Object bshEval(String script) throws SAXException {
    try {
      // The import lets scripts name the Moby datatype classes without their package.
      return bsh.eval("import org.brivatec.shared.datatypes.*; " + script);
    } catch (TargetError e) {
      Throwable t = e.getTarget();
      throw error("Script threw exception: " + t);
    } catch (ParseException e) {
      throw error("Script Parse Error: " + e.toString());
    } catch (EvalError e) {
      throw error("Script Eval Error: " + e.toString());
    }
  }

  /**
   * This only builds the exception and callers decide whether to throw it. The text goes into the
   * wrapped MobyException, and the locator adds the parse position.
   */
  protected SAXParseException error(String message) {
    return new SAXParseException("", locator, new MobyException(message));
  }

}
