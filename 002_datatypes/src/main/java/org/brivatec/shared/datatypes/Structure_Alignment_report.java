package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * A structure alignment report is a set of results from structure inference or search.  These results take two forms - PDB_Enriched records and an optional
 * textual report of the alignment results along with diagrams.
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table border="1"> <tr><th><b>Article Name in Object</b></th><th><b>Article
 * Name in Registry</b></th><th><b>Type</b></th><th><b>Description</b></th></tr>
 * <tr><td>PDB_Enriched</td><td>PDB-Enriched</td><td>PDB_Enriched</td><td></td></tr><tr><td>Report</td><td>Report</td><td>text_html</td><td></td></tr>
 * </table>
 */
public class Structure_Alignment_report extends MobyObject {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "Structure_Alignment_report";

    /**
     * PDB_Enriched's constant
     */
    public static final String ARTICLE_NAME_PDB_ENRICHED = "PDB-Enriched";

    /**
     * Report's constant
     */
    public static final String ARTICLE_NAME_REPORT = "Report";

    /**
     * Zero or more PDB_Enriched entries in insertion order. Report is a single optional value,
     * null when absent.
     */
    protected Vector PDB_Enriched;
    protected text_html Report;

    /**
     * Returns the datatype as a string.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        // Appending the super type
        buf.append(super.toString());

        Enumeration enumPDB_Enriched = PDB_Enriched.elements();
        while (enumPDB_Enriched.hasMoreElements()) {
            buf.append(((PDB_Enriched) enumPDB_Enriched.nextElement()).format(1));
        }

        if (Report != null) {
            buf.append(Report.format(1));
        }

        return new String(buf);
    }


    /**
     * Returns an XML representation of the datatype as a JDOM Element.
     */
    public Element toXML() {
        Element elem = super.toXML();
        elem.setName(Structure_Alignment_report.DATA_TYPE_NAME);

        // Every PDB_Enriched child precedes the Report child in the output.
        Enumeration enumPDB_Enriched = PDB_Enriched.elements();
        while (enumPDB_Enriched.hasMoreElements()) {
            elem.addContent(((PDB_Enriched) enumPDB_Enriched.nextElement()).toXML());
        }

        if (Report != null) {
            elem.addContent(Report.toXML());
        }

        return elem;
    }


    /**
     * Setter method that associates this article with a PDB_Enriched.
     */
    public void set_PDB_Enriched(PDB_Enriched value) {
        if (value == null) {
            return;
        }
        // Tags the entry with the registry article name. That name is spelled with a hyphen
        // (PDB-Enriched) even though the field and type use an underscore.
        value.setName(ARTICLE_NAME_PDB_ENRICHED);

        // Appends to the existing entries.
        PDB_Enriched.addElement(value);
    }

    /**
     * Setter method that associates this article with an array of type PDB_Enriched.
     */
    public void set_PDB_Enriched(PDB_Enriched[] value) {
        // Discards earlier entries before adding those in value.
        PDB_Enriched = new Vector();
        for (int i = 0; i < value.length; i++) {
            set_PDB_Enriched(value[i]);
        }
    }

    /**
     * Getter method that returns the PDB_Enriched associated with this article.
     */
    public PDB_Enriched[] getMoby_PDB_Enriched() {
        PDB_Enriched[] result = new PDB_Enriched[PDB_Enriched.size()];
        PDB_Enriched.copyInto(result);
        return result;
    }

    public int size_PDB_Enriched() {
        return PDB_Enriched.size();
    }


    /**
     * Setter method that associates this article with a text_html.
     */
    public void set_Report(text_html value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_REPORT);
        }

        Report = value;
    }

    /**
     * Getter method that returns the text_html associated with this article.
     */
    public text_html getMoby_Report() {
        return Report;
    }


    private final void this_() {
        // Created here so that toString, toXML and the append setter never see a null list.
        PDB_Enriched = new Vector();
    }

    public Structure_Alignment_report() {
        this_();
    }

}
