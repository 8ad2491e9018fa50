package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * A class to specify a study to include only those results as part of the study
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table border="1"> <tr><th><b>Article Name in Object</b></th><th><b>Article
 * Name in Registry</b></th><th><b>Type</b></th><th><b>Description</b></th></tr>
 * <tr><td>study_name</td><td>study_name</td><td>MobyString</td><td></td></tr><tr><td>study_id</td><td>study_id</td><td>MobyInteger</td><td></td></tr><tr><td>study_desc</td><td>study_desc</td><td>MobyString</td><td></td></tr>
 * </table>
 */
public class Study extends MobyObject {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "Study";

    /**
     * study_name's constant
     */
    public static final String ARTICLE_NAME_STUDY_NAME = "study_name";

    /**
     * study_id's constant
     */
    public static final String ARTICLE_NAME_STUDY_ID = "study_id";

    /**
     * study_desc's constant
     */
    public static final String ARTICLE_NAME_STUDY_DESC = "study_desc";

    /**
     * Each article is optional and null when unset. toString and toXML skip null ones and keep the
     * order name, id, desc.
     */
    protected MobyString study_name;
    protected MobyInteger study_id;
    protected MobyString study_desc;

    /**
     * Returns the datatype as a string.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        // Appending the super type
        buf.append(super.toString());

        if (study_name != null) {
            buf.append(study_name.format(1));
        }

        if (study_id != null) {
            buf.append(study_id.format(1));
        }

        if (study_desc != null) {
            buf.append(study_desc.format(1));
        }

        return new String(buf);
    }


    /**
     * Returns an XML representation of the datatype as a JDOM Element.
     */
    public Element toXML() {
        Element elem = super.toXML();
        // Renaming after super.toXML() replaces the supertype's element name with Study.
        elem.setName(Study.DATA_TYPE_NAME);

        if (study_name != null) {
            elem.addContent(study_name.toXML());
        }

        if (study_id != null) {
            elem.addContent(study_id.toXML());
        }

        if (study_desc != null) {
            elem.addContent(study_desc.toXML());
        }

        return elem;
    }


    /**
     * Setter method that associates this article with a MobyString.
     */
    public void set_study_name(MobyString value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_STUDY_NAME);
        }

        study_name = value;
    }

    /**
     * Getter method that returns the MobyString associated with this article.
     */
    public MobyString getMoby_study_name() {
        return study_name;
    }

    /**
     * Convenience method. Sets the value of the element by constructing a new MobyElement.
     */
    public void set_study_name(String value) {
        if (value == null) {
            // A null string clears the article instead of storing a MobyString.
            study_name = null;
            return;
        }

        set_study_name(new MobyString(value));
    }

    public String get_study_name() {
        if (study_name == null) {
            // Unset and empty both read as the empty string.
            return "";
        }
        return study_name.getValue();
    }

    /**
     * Setter method that associates this article with a MobyInteger.
     */
    public void set_study_id(MobyInteger value) {
        // study_id has only this MobyInteger setter. There is no String convenience form.
        if (value != null) {
            value.setName(ARTICLE_NAME_STUDY_ID);
        }

        study_id = value;
    }

    /**
     * Getter method that returns the MobyInteger associated with this article.
     */
    public MobyInteger getMoby_study_id() {
        return study_id;
    }


    /**
     * Setter method that associates this article with a MobyString.
     */
    public void set_study_desc(MobyString value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_STUDY_DESC);
        }

        study_desc = value;
    }

    /**
     * Getter method that returns the MobyString associated with this article.
     */
    public MobyString getMoby_study_desc() {
        return study_desc;
    }

    /**
     * Convenience method. Sets the value of the element by constructing a new MobyElement.
     */
    public void set_study_desc(String value) {
        if (value == null) {
            // As with study_name, null clears the description.
            study_desc = null;
            return;
        }

        set_study_desc(new MobyString(value));
    }

    public String get_study_desc() {
        if (study_desc == null) {
            return "";
        }
        return study_desc.getValue();
    }


}
