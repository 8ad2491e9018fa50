/*
 * Converts between MobyPackage objects and the XML message. toXML writes the notes block, then
 * each job through jobToXML. createFromXML parses the text and builds each job with jobFromXML,
 * which turns every object element into a data type instance via createObject. createObject finds
 * the class with dataTypeClass and fills its articles recursively through setArticle, which calls
 * the matching set_ method by reflection. The exceptions and exceptionJobs vectors run in
 * parallel, and both addException and createFromXML add to both, so index i of one belongs with
 * index i of the other.
 */
package org.brivatec.shared.parser;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.brivatec.shared.MobyException;
import org.brivatec.shared.datatypes.MobyBoolean;
import org.brivatec.shared.datatypes.MobyDateTime;
import org.brivatec.shared.datatypes.MobyFloat;
import org.brivatec.shared.datatypes.MobyInteger;
import org.brivatec.shared.datatypes.MobyObject;
import org.brivatec.shared.datatypes.MobyString;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * The message that travels between a client and a service: a list of jobs, service notes and the
 * exceptions the service reports, each tied to a job or to the whole package.
 * <p>
 * XML form:
 * <pre>
 * &lt;package&gt;
 *   &lt;serviceNotes&gt;
 *     &lt;notes&gt;7 records dropped.&lt;/notes&gt;
 *     &lt;exception severity="error" job="job0"&gt;message&lt;/exception&gt;
 *   &lt;/serviceNotes&gt;
 *   &lt;job id="job0"&gt;
 *     &lt;parameter name="startPage"&gt;0&lt;/parameter&gt;
 *     &lt;data article="FullScientificName"&gt;&lt;TaxonScientificName ...&gt;...&lt;/data&gt;
 *     &lt;collection article="Coordinates"&gt;&lt;Coordinates ...&gt;...&lt;/collection&gt;
 *   &lt;/job&gt;
 * &lt;/package&gt;
 * </pre>
 * Data types are written by their toXML. Reading builds the real data type classes: the element
 * name gives the class (a hyphen becomes an underscore; String, Integer, Float, Boolean, DateTime
 * and Object are the primitives), and each child goes to the setter of its articleName.
 */
public class MobyPackage {

    public static final String ELEM_PACKAGE      = "package";
    public static final String ELEM_NOTES_BLOCK  = "serviceNotes";
    public static final String ELEM_NOTES        = "notes";
    public static final String ELEM_EXCEPTION    = "exception";
    public static final String ELEM_JOB          = "job";
    public static final String ELEM_PARAMETER    = "parameter";
    public static final String ELEM_DATA         = "data";
    public static final String ELEM_COLLECTION   = "collection";
    public static final String ATTR_ID           = "id";
    public static final String ATTR_NAME         = "name";
    public static final String ATTR_ARTICLE      = "article";
    public static final String ATTR_SEVERITY     = "severity";
    public static final String ATTR_JOB          = "job";

    /**
     * Type names are turned into class names by putting this prefix in front, so only classes in
     * that package can be data types.
     */
    protected static final String DATATYPES_PACKAGE = "org.brivatec.shared.datatypes.";

    protected String name;
    protected Vector jobs = new Vector();
    protected String serviceNotes;
    /** ServiceExceptions and, at the same index, the id of their job (null: the whole package) */
    protected Vector exceptions = new Vector();
    protected Vector exceptionJobs = new Vector();

    /**
     * @param name what the package is for (a service or data type name), used in messages
     */
    public MobyPackage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addJob(MobyJob job) {
        // Jobs keep insertion order; getJob indexes and the XML output follow it.
        jobs.addElement(job);
    }

    public int size() {
        return jobs.size();
    }

    public MobyJob getJob(int index) {
        // An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException from
        // Vector.elementAt.
        return (MobyJob) jobs.elementAt(index);
    }

    public void setServiceNotes(String notes) {
        this.serviceNotes = notes;
    }

    /**
     * Records an exception for a job, or for the whole package when job is null.
     */
    public void addException(ServiceException exception, MobyJob job) {
        exceptions.addElement(exception);
        // Only the id is kept, so the exception stays tied to that id even if the job object is
        // never added with addJob.
        exceptionJobs.addElement(job == null ? null : job.getId());
    }

    /**
     * Logs every exception of the package (errors as errors, the rest as warnings).
     *
     * @param throwOnError when true, an exception of severity error ends in a MobyException
     *        carrying the messages of all errors
     */
    public void evaluateExceptions(Log log, boolean throwOnError) throws MobyException {
        StringBuffer errors = new StringBuffer();
        for ( int i = 0; i < exceptions.size(); i++ ) {
            ServiceException e = (ServiceException) exceptions.elementAt(i);
            String jobId = (String) exceptionJobs.elementAt(i);
            // Example: an error on job0 logs "Job job0: " followed by the exception's toString,
            // while only the bare message goes into the thrown text.
            String text = ( jobId == null ? "" : "Job " + jobId + ": " ) + e.toString();
            if ( e.isError() ) {
                log.error(text);
                // Messages are joined with newlines, so errors "A" and "B" throw "A\nB"; warnings
                // never lead to the throw.
                if ( errors.length() > 0 ) errors.append("\n");
                errors.append(e.getMessage());
            } else {
                log.warn(text);
            }
        }
        if ( throwOnError && errors.length() > 0 )
            throw new MobyException(new String(errors));
    }

    /**
     * The whole package as an XML document.
     */
    public String toXML() {
        Element root = new Element(ELEM_PACKAGE);
        // The block is written only when there is something to put in it, so a package without
        // notes or exceptions holds only job elements.
        if ( serviceNotes != null || exceptions.size() > 0 ) {
            Element notesBlock = new Element(ELEM_NOTES_BLOCK);
            if ( serviceNotes != null )
                notesBlock.addContent(new Element(ELEM_NOTES).setText(serviceNotes));
            for ( int i = 0; i < exceptions.size(); i++ ) {
                ServiceException e = (ServiceException) exceptions.elementAt(i);
                Element exc = new Element(ELEM_EXCEPTION);
                exc.setAttribute(ATTR_SEVERITY, e.getSeverity());
                String jobId = (String) exceptionJobs.elementAt(i);
                if ( jobId != null )
                    exc.setAttribute(ATTR_JOB, jobId);
                // A null message is written as empty element text.
                exc.setText(e.getMessage() == null ? "" : e.getMessage());
                notesBlock.addContent(exc);
            }
            root.addContent(notesBlock);
        }
        for ( int i = 0; i < jobs.size(); i++ )
            root.addContent(jobToXML(getJob(i)));
        // The raw format adds no indentation or line breaks, so the output is one line apart from
        // newlines inside text values.
        return new XMLOutputter(Format.getRawFormat()).outputString(new Document(root));
    }

    /**
     * Groups parameters, then data, then collections, whatever order they were set in; inside each
     * group the map's insertion order holds.
     */
    protected static Element jobToXML(MobyJob job) {
        Element elem = new Element(ELEM_JOB);
        elem.setAttribute(ATTR_ID, job.getId());
        for ( Iterator it = job.parameters.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            Element param = new Element(ELEM_PARAMETER);
            param.setAttribute(ATTR_NAME, (String) entry.getKey());
            param.setText((String) entry.getValue());
            elem.addContent(param);
        }
        for ( Iterator it = job.data.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            Element data = new Element(ELEM_DATA);
            data.setAttribute(ATTR_ARTICLE, (String) entry.getKey());
            // The data type element is nested inside the data element, so the article name appears
            // twice: as "article" here and as articleName on the object, since setData renamed it.
            data.addContent(((MobyObject) entry.getValue()).toXML());
            elem.addContent(data);
        }
        for ( Iterator it = job.dataSets.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            Element set = new Element(ELEM_COLLECTION);
            set.setAttribute(ATTR_ARTICLE, (String) entry.getKey());
            MobyObject[] values = (MobyObject[]) entry.getValue();
            // Null members are left out, so a set stored with three slots, one of them null, is
            // written and read back with two.
            for ( int i = 0; i < values.length; i++ )
                if ( values[i] != null )
                    set.addContent(values[i].toXML());
            elem.addContent(set);
        }
        return elem;
    }

    /**
     * Reads a package from its XML form.
     *
     * @param xml the XML document as a String
     * @param name what the package is for, used in messages
     * @throws MobyException for input that is no package or holds unknown data
     */
    public static MobyPackage createFromXML(Object xml, String name) throws MobyException {
        // Only a String is accepted. Anything else, such as an already parsed Document, is refused
        // with a message naming its class, and null reads as "nothing".
        if ( ! ( xml instanceof String ) )
            throw new MobyException(
                "Cannot read the " + name + " package from " +
                ( xml == null ? "nothing" : "a " + xml.getClass().getName() ) + ".");
        Document doc;
        try {
            SAXBuilder builder = new SAXBuilder();
            // Every external entity or DTD reference resolves to empty input, so parsing reads
            // nothing beyond the given string.
            builder.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            doc = builder.build(new StringReader((String) xml));
        } catch (JDOMException e) {
            // Parse and I/O failures both become a MobyException that keeps the cause.
            throw new MobyException("Cannot read the " + name + " package: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new MobyException("Cannot read the " + name + " package: " + e.getMessage(), e);
        }
        Element root = doc.getRootElement();
        // Only the root name is checked; other unknown elements are ignored because reading only
        // asks for children by name.
        if ( ! ELEM_PACKAGE.equals(root.getName()) )
            throw new MobyException(
                "Cannot read the " + name + " package: root element is " + root.getName() + ".");
        MobyPackage pkg = new MobyPackage(name);
        Element notesBlock = root.getChild(ELEM_NOTES_BLOCK);
        if ( notesBlock != null ) {
            // getChild returns the first notes element only; any further ones are ignored.
            Element notes = notesBlock.getChild(ELEM_NOTES);
            if ( notes != null )
                pkg.setServiceNotes(notes.getText());
            for ( Iterator it = notesBlock.getChildren(ELEM_EXCEPTION).iterator(); it.hasNext(); ) {
                Element exc = (Element) it.next();
                // Each exception adds to both vectors, keeping them in step; a missing job
                // attribute gives null, meaning the whole package.
                pkg.exceptions.addElement(
                    new ServiceException(exc.getAttributeValue(ATTR_SEVERITY), exc.getText()));
                pkg.exceptionJobs.addElement(exc.getAttributeValue(ATTR_JOB));
            }
        }
        for ( Iterator it = root.getChildren(ELEM_JOB).iterator(); it.hasNext(); )
            pkg.addJob(jobFromXML((Element) it.next()));
        return pkg;
    }

    protected static MobyJob jobFromXML(Element elem) throws MobyException {
        // A missing id attribute gives null, which MobyJob turns into "".
        MobyJob job = new MobyJob(elem.getAttributeValue(ATTR_ID));
        for ( Iterator it = elem.getChildren(ELEM_PARAMETER).iterator(); it.hasNext(); ) {
            Element param = (Element) it.next();
            job.setParameter(param.getAttributeValue(ATTR_NAME), param.getText());
        }
        for ( Iterator it = elem.getChildren(ELEM_DATA).iterator(); it.hasNext(); ) {
            Element data = (Element) it.next();
            List children = data.getChildren();
            // Exactly one child element is required. An empty data element, or one holding two
            // objects, fails with e.g. "Article 'X' needs one object, not 2."
            if ( children.size() != 1 )
                throw new MobyException(
                    "Article '" + data.getAttributeValue(ATTR_ARTICLE) + "' needs one object, not " +
                    children.size() + ".");
            // setData renames the object to the article attribute, so that attribute wins over the
            // object's own articleName.
            job.setData(createObject((Element) children.get(0)), data.getAttributeValue(ATTR_ARTICLE));
        }
        for ( Iterator it = elem.getChildren(ELEM_COLLECTION).iterator(); it.hasNext(); ) {
            Element set = (Element) it.next();
            List children = set.getChildren();
            // An empty collection gives a zero-length array, which is still stored and written
            // back as an empty collection element.
            MobyObject[] values = new MobyObject[children.size()];
            for ( int i = 0; i < values.length; i++ )
                values[i] = createObject((Element) children.get(i));
            job.setDataSet(values, set.getAttributeValue(ATTR_ARTICLE));
        }
        return job;
    }

    /**
     * The class of a data type name: "String" gives MobyString, "BLAST-Text" gives BLAST_Text.
     *
     * @throws MobyException for a name that is no data type
     */
    public static Class dataTypeClass(String typeName) throws MobyException {
        // The primitives are matched first because their class names carry a Moby prefix that the
        // lookup below would not add.
        if ( "Object".equals(typeName) )   return MobyObject.class;
        if ( "String".equals(typeName) )   return MobyString.class;
        if ( "Integer".equals(typeName) )  return MobyInteger.class;
        if ( "Float".equals(typeName) )    return MobyFloat.class;
        if ( "Boolean".equals(typeName) )  return MobyBoolean.class;
        if ( "DateTime".equals(typeName) ) return MobyDateTime.class;
        Class result = null;
        try {
            // Example: "BLAST-Text" loads org.brivatec.shared.datatypes.BLAST_Text; a null
            // typeName throws NullPointerException here.
            result = Class.forName(DATATYPES_PACKAGE + typeName.replace('-', '_'));
        } catch (ClassNotFoundException e) {
        } catch (LinkageError e) {
        }
        // The empty catches leave result null, so a missing class and one that fails to load or
        // link both end in this message. A class in the package that does not extend MobyObject is
        // refused the same way.
        if ( result == null || ! MobyObject.class.isAssignableFrom(result) )
            throw new MobyException("Unknown data type '" + typeName + "'.");
        return result;
    }

    /**
     * Builds a data type object from its element, with all its articles.
     *
     * @throws MobyException for an unknown data type, a bad primitive value or an article the
     *         data type does not have
     */
    public static MobyObject createObject(Element elem) throws MobyException {
        String typeName = elem.getName();
        Class type = dataTypeClass(typeName);
        MobyObject obj;
        try {
            // Primitives are built from the element's own text. All other types need a public
            // no-argument constructor for newInstance.
            if ( type == MobyString.class )
                obj = new MobyString(elem.getText());
            else if ( type == MobyInteger.class )
                obj = new MobyInteger(elem.getText());
            else if ( type == MobyFloat.class )
                obj = new MobyFloat(elem.getText());
            else if ( type == MobyBoolean.class )
                obj = new MobyBoolean(elem.getText());
            else if ( type == MobyDateTime.class )
                obj = new MobyDateTime(elem.getText());
            else
                obj = (MobyObject) type.newInstance();
        } catch (NumberFormatException e) {
            // Example: an empty Integer element fails as "Bad Integer value ''." and "abc" in a
            // Float fails the same way; Boolean and DateTime accept any text.
            throw new MobyException("Bad " + typeName + " value '" + elem.getText() + "'.");
        } catch (InstantiationException e) {
            throw new MobyException("Cannot create data type '" + typeName + "'.", e);
        } catch (IllegalAccessException e) {
            throw new MobyException("Cannot create data type '" + typeName + "'.", e);
        }
        // Missing attributes come back as null and the setters store them as "", so an element
        // with no articleName gives an object named "".
        obj.setNamespace(elem.getAttributeValue(MobyObject.ATTR_NAMESPACE));
        obj.setId(elem.getAttributeValue(MobyObject.ATTR_ID));
        obj.setName(elem.getAttributeValue(MobyObject.ATTR_ARTICLE_NAME));
        // Each child element is read recursively and handed to the setter chosen by its own
        // articleName, so a child without one asks for a method called "set_" and fails.
        for ( Iterator it = elem.getChildren().iterator(); it.hasNext(); ) {
            Element childElem = (Element) it.next();
            MobyObject child = createObject(childElem);
            // child.getName() is the articleName taken from the child's element, set before the
            // child's own children were read.
            setArticle(obj, child.getName(), child);
        }
        return obj;
    }

    /**
     * Calls the set_ method of an article: characters that cannot stand in a method name become
     * "_" ("PDB-Enriched" gives set_PDB_Enriched), and the articles "name" and "value" are set by
     * set_the_name and set_the_value. An article with several values is set once per value.
     */
    protected static void setArticle(MobyObject obj, String article, MobyObject value)
        throws MobyException
    {
        StringBuffer methodName = new StringBuffer("set_");
        if ( "name".equals(article) || "value".equals(article) )
            methodName.append("the_");
        for ( int i = 0; i < article.length(); i++ ) {
            char c = article.charAt(i);
            // Example: "PDB-Enriched" gives set_PDB_Enriched and "a.b c" gives set_a_b_c; letters,
            // digits, "_" and "$" pass unchanged.
            methodName.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        // getMethods lists public methods, inherited ones included, in an order the JDK leaves
        // undefined. So when two overloads both accept the value, either may be called.
        // LongitudeDecimal's String overload is never among them, because a MobyObject is not a
        // String.
        Method[] methods = obj.getClass().getMethods();
        for ( int i = 0; i < methods.length; i++ ) {
            Class[] params = methods[i].getParameterTypes();
            if ( methods[i].getName().equals(new String(methodName)) &&
                 params.length == 1 && params[0].isInstance(value) ) {
                try {
                    methods[i].invoke(obj, new Object[] { value });
                    return;
                } catch (IllegalAccessException e) {
                    throw new MobyException("Cannot set article '" + article + "'.", e);
                } catch (InvocationTargetException e) {
                    // An exception thrown inside the setter reaches the caller wrapped here, with
                    // the thrown exception named in the message.
                    throw new MobyException(
                        "Cannot set article '" + article + "': " + e.getTargetException(), e);
                }
            }
        }
        // Reached when no public method has the name or none takes this value's class, e.g. a
        // MobyString child named "Key" in a MatrixFloat.
        throw new MobyException(
            "Data type " + obj.getClass().getName() + " has no article '" + article +
            "' for a " + value.getClass().getName() + ".");
    }

}
