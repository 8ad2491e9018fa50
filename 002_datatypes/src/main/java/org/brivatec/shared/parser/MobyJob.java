/*
 * Keeps a job's parameters, single objects and object sets in three insertion-ordered maps.
 * MobyPackage.jobToXML reads those maps directly and writes them in that order. jobFromXML fills
 * them through the setters, which also stamp the article name on each object. Storing an article
 * again replaces its value but, as in any LinkedHashMap, keeps its first position. Null values and
 * sets become removals, so the maps never hold null values.
 */
package org.brivatec.shared.parser;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.brivatec.shared.MobyException;
import org.brivatec.shared.datatypes.MobyObject;

/**
 * One job of a MobyPackage: the named data (one object per article), the named data sets (an
 * array of objects per article) and the string parameters of one request, or of its reply. A
 * reply job has the id of its request job.
 */
public class MobyJob {

    protected String id;
    /** article name -> MobyObject, in insertion order */
    protected Map data = new LinkedHashMap();
    /** article name -> MobyObject[], in insertion order */
    protected Map dataSets = new LinkedHashMap();
    /** parameter name -> String, in insertion order */
    protected Map parameters = new LinkedHashMap();

    public MobyJob(String id) {
        // A null id becomes "", which toString and jobToXML then write as an empty id.
        this.id = ( id == null ? "" : id );
    }

    public String getId() {
        return id;
    }

    /**
     * Stores an object under an article name; the object is renamed to the article in place.
     * Null removes the article.
     */
    public void setData(MobyObject value, String articleName) {
        if ( value == null ) {
            data.remove(articleName);
            return;
        }
        // An object stored under two articles ends up with the second name, which both entries
        // then write.
        value.setName(articleName);
        data.put(articleName, value);
    }

    /**
     * The object of an article, or null when the job has none.
     *
     * @param dataTypeName the data type the caller expects ("TaxonScientificName")
     * @throws MobyException when the article holds an object of another data type
     */
    public MobyObject getData(String articleName, String dataTypeName) throws MobyException {
        MobyObject value = (MobyObject) data.get(articleName);
        // With no object stored, the short-circuit skips the type check, so even an unknown type
        // name just returns null. isInstance also accepts subclasses, e.g. a
        // Sequence_alignment_report passes a check for "text_formatted".
        if ( value != null && ! MobyPackage.dataTypeClass(dataTypeName).isInstance(value) )
            throw new MobyException(
                "Article '" + articleName + "' holds a " + value.getClass().getName() +
                ", not a " + dataTypeName + ".");
        return value;
    }

    /**
     * Stores a set of objects under an article name; each is renamed to the article. Null removes
     * the set.
     */
    public void setDataSet(MobyObject[] values, String articleName) {
        if ( values == null ) {
            dataSets.remove(articleName);
            return;
        }
        // Copying the array means later changes to the caller's array do not reach the job. The
        // objects themselves are shared and renamed. Null entries are kept here and skipped on
        // output.
        MobyObject[] copy = new MobyObject[values.length];
        for ( int i = 0; i < values.length; i++ ) {
            copy[i] = values[i];
            if ( copy[i] != null )
                copy[i].setName(articleName);
        }
        dataSets.put(articleName, copy);
    }

    /**
     * The job's data set (the first one when there are several), or null when it has none.
     */
    public MobyObject[] getDataSet() {
        Iterator it = dataSets.values().iterator();
        // Returns the stored array itself, so changing its entries changes what toString and the
        // XML output show.
        return ( it.hasNext() ? (MobyObject[]) it.next() : null );
    }

    public void setParameter(String name, String value) {
        if ( value == null )
            parameters.remove(name);
        else
            parameters.put(name, value);
    }

    /**
     * The value of a parameter, or null when it is not set.
     */
    public String getParameter(String name) {
        return (String) parameters.get(name);
    }

    /**
     * Text form: the job id, then parameters, data and data sets, one level deeper.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("Job '").append(id).append("'\n");
        // Example: parameter startPage with value "0" prints as "    Parameter startPage = 0".
        for ( Iterator it = parameters.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            buf.append(MobyObject.INDENT).append("Parameter ").append(entry.getKey())
               .append(" = ").append(entry.getValue()).append("\n");
        }
        for ( Iterator it = data.values().iterator(); it.hasNext(); )
            buf.append(((MobyObject) it.next()).format(1));
        for ( Iterator it = dataSets.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            MobyObject[] values = (MobyObject[]) entry.getValue();
            buf.append(MobyObject.INDENT).append("Collection '").append(entry.getKey())
               .append("' (").append(values.length).append(")\n");
            // Members use format(2), so they sit one level below their "Collection" line, which is
            // itself one level in.
            for ( int i = 0; i < values.length; i++ )
                if ( values[i] != null )
                    buf.append(values[i].format(2));
        }
        return new String(buf);
    }

}
