package org.brivatec.shared.datatypes;

/**
 * Report with six optional children; each set child is emitted in the order Header, Sequences,
 * Domains, Alignments, Histogram, Statistics, and unset ones are left out.
 */
public class HMMSearch_Report extends MobyObject {

    private static final String DATA_TYPE_NAME = "HMMSearch_Report";

    /**
     * Article names of the children of this data type.
     */
    public static final String ARTICLE_NAME_HEADER = "Header";
    public static final String ARTICLE_NAME_SEQUENCES = "Sequences";
    public static final String ARTICLE_NAME_DOMAINS = "Domains";
    public static final String ARTICLE_NAME_ALIGNMENTS = "Alignments";
    public static final String ARTICLE_NAME_HISTOGRAM = "Histogram";
    public static final String ARTICLE_NAME_STATISTICS = "Statistics";

    /**
     * The setters name children with their own string literals, not the constants above, so
     * renaming an article means changing both places.
     */
    protected MobyString     Header;
    protected MobyString     Sequences;
    protected MobyString     Domains;
    protected Stockholm_Text Alignments;
    protected MobyString     Histogram;
    protected MobyString     Statistics;

    /**
     * Appends each set child, indented one level, after the parent's text; unset children add
     * nothing.
     */
    public String toString () {
      StringBuffer buf = new StringBuffer ();
      buf.append (super.toString ());
      if (Header != null) {
          buf.append (Header.format(1));
      }
      if (Sequences != null) {
          buf.append (Sequences.format(1));
      }
      if (Domains != null) {
          buf.append (Domains.format(1));
      }
      if (Alignments != null) {
          buf.append (Alignments.format(1));
      }
      if (Histogram != null) {
          buf.append (Histogram.format(1));
      }
      if (Statistics != null) {
          buf.append (Statistics.format(1));
      }
      return new String (buf);
    }

    public org.jdom.Element toXML () {
      // super.toXML builds the element and setName then gives it this type's name, so the children
      // below sit under that name.
      org.jdom.Element elem = super.toXML();
      elem.setName (DATA_TYPE_NAME);
      // Null children are left out rather than emitted empty; the order of these appends fixes the
      // child order in the XML.
      if (Header != null) {
          elem.addContent (Header.toXML ());
      }
      if (Sequences != null) {
          elem.addContent (Sequences.toXML ());
      }
      if (Domains != null) {
          elem.addContent (Domains.toXML ());
      }
      if (Alignments != null) {
          elem.addContent (Alignments.toXML ());
      }
      if (Histogram != null) {
          elem.addContent (Histogram.toXML ());
      }
      if (Statistics != null) {
          elem.addContent (Statistics.toXML ());
      }
      return elem;
    }


    /**
     * Sets the child <code>Header</code> and gives it its article name.
     */
    public void set_Header (MobyString value) {
        // The name is set on the caller's object itself, so a MobyString shared with another
        // parent ends up carrying whichever article name was given last.
        if (value != null) {
            value.setName ("Header");
        }
        this.Header = value;
    }

    /**
     * Returns an object of the child <code>Header</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_Header () {
        // Returns the stored object itself; changing it changes what toString and toXML produce.
        return this.Header;
    }

    /**
     * Sets the child <code>Header</code> from a string value; null clears it.
     */
    public void set_Header (String value) {
        // Only null clears; an empty string still creates a child, which toXML will then emit.
        if (value == null)
            this.Header = null;
        else
            set_Header (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>Header</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_Header () {
        // Unset and set-to-empty both come back as "", so callers cannot tell them apart here.
        if (this.Header == null)
            return "";
        return this.Header.getValue ();
    }

    /**
     * Sets the child <code>Sequences</code> and gives it its article name.
     */
    public void set_Sequences (MobyString value) {
        if (value != null) {
            value.setName ("Sequences");
        }
        this.Sequences = value;
    }

    /**
     * Returns an object of the child <code>Sequences</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_Sequences () {
        return this.Sequences;
    }

    /**
     * Sets the child <code>Sequences</code> from a string value; null clears it.
     */
    public void set_Sequences (String value) {
        if (value == null)
            this.Sequences = null;
        else
            set_Sequences (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>Sequences</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_Sequences () {
        if (this.Sequences == null)
            return "";
        return this.Sequences.getValue ();
    }

    /**
     * Sets the child <code>Domains</code> and gives it its article name.
     */
    public void set_Domains (MobyString value) {
        if (value != null) {
            value.setName ("Domains");
        }
        this.Domains = value;
    }

    /**
     * Returns an object of the child <code>Domains</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_Domains () {
        return this.Domains;
    }

    /**
     * Sets the child <code>Domains</code> from a string value; null clears it.
     */
    public void set_Domains (String value) {
        if (value == null)
            this.Domains = null;
        else
            set_Domains (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>Domains</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_Domains () {
        if (this.Domains == null)
            return "";
        return this.Domains.getValue ();
    }

    /**
     * Sets the child <code>Alignments</code> and gives it its article name.
     */
    public void set_Alignments (Stockholm_Text value) {
        // Alignments has only the object setter and getter; there is no String form for it.
        if (value != null) {
            value.setName ("Alignments");
        }
        this.Alignments = value;
    }

    /**
     * Returns an object of the child <code>Alignments</code>.
     * This returned object could be modified.
     */
    public Stockholm_Text getMoby_Alignments () {
        return this.Alignments;
    }

    /**
     * Sets the child <code>Histogram</code> and gives it its article name.
     */
    public void set_Histogram (MobyString value) {
        if (value != null) {
            value.setName ("Histogram");
        }
        this.Histogram = value;
    }

    /**
     * Returns an object of the child <code>Histogram</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_Histogram () {
        return this.Histogram;
    }

    /**
     * Sets the child <code>Histogram</code> from a string value; null clears it.
     */
    public void set_Histogram (String value) {
        if (value == null)
            this.Histogram = null;
        else
            set_Histogram (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>Histogram</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_Histogram () {
        if (this.Histogram == null)
            return "";
        return this.Histogram.getValue ();
    }

    /**
     * Sets the child <code>Statistics</code> and gives it its article name.
     */
    public void set_Statistics (MobyString value) {
        if (value != null) {
            value.setName ("Statistics");
        }
        this.Statistics = value;
    }

    /**
     * Returns an object of the child <code>Statistics</code>.
     * This returned object could be modified.
     */
    public MobyString getMoby_Statistics () {
        return this.Statistics;
    }

    /**
     * Sets the child <code>Statistics</code> from a string value; null clears it.
     */
    public void set_Statistics (String value) {
        if (value == null)
            this.Statistics = null;
        else
            set_Statistics (new MobyString (value));
    }

    /**
     * Returns a string value of the child <code>Statistics</code>'s data,
     * or an empty string if it is not set.
     */
    public String get_Statistics () {
        if (this.Statistics == null)
            return "";
        return this.Statistics.getValue ();
    }


}
