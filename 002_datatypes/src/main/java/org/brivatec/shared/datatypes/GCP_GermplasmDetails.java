/*
 * Holds seven optional descriptive fields for a germplasm: date, location, country,
 * alternative_names, name_type, preferred_name and method. Each one is stored as a Moby wrapper
 * object and named with its ARTICLE_NAME constant. toString and toXML both start from the
 * MobyObject output and then add only the fields that are non-null, always in declaration order.
 * Every text field has a pair of setters and a pair of getters, one working with the wrapper and
 * one with a plain String. date only has the wrapper forms.
 */
package org.brivatec.shared.datatypes;

public class GCP_GermplasmDetails extends MobyObject {
    private static final String DATA_TYPE_NAME = "GCP_GermplasmDetails";
    public static final String ARTICLE_NAME_DATE = "date";
    public static final String ARTICLE_NAME_LOCATION = "location";
    public static final String ARTICLE_NAME_COUNTRY = "country";
    public static final String ARTICLE_NAME_ALTERNATIVE_NAMES = "alternative_names";
    public static final String ARTICLE_NAME_NAME_TYPE = "name_type";
    public static final String ARTICLE_NAME_PREFERRED_NAME = "preferred_name";
    public static final String ARTICLE_NAME_METHOD = "method";
    protected MobyDateTime date;
    protected MobyString location;
    protected MobyString country;
    protected MobyString alternative_names;
    protected MobyString name_type;
    protected MobyString preferred_name;
    protected MobyString method;

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        // Each field that is set appends its format(1) text in declaration order, and null fields
        // add nothing. If only country and method are set, two pieces follow the inherited text:
        // country first, then method.
        if (date != null) 
            buf.append(date.format(1));
        if (location != null) 
            buf.append(location.format(1));
        if (country != null) 
            buf.append(country.format(1));
        if (alternative_names != null) 
            buf.append(alternative_names.format(1));
        if (name_type != null) 
            buf.append(name_type.format(1));
        if (preferred_name != null) 
            buf.append(preferred_name.format(1));
        if (method != null) 
            buf.append(method.format(1));
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        // The element is renamed after the super call, so the tag is GCP_GermplasmDetails whatever
        // name the parent gave it. Child elements keep the declaration order, with date first and
        // method last. Reordering these blocks changes the XML that is produced.
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_GermplasmDetails");
        if (date != null) 
            elem.addContent(date.toXML());
        if (location != null) 
            elem.addContent(location.toXML());
        if (country != null) 
            elem.addContent(country.toXML());
        if (alternative_names != null) 
            elem.addContent(alternative_names.toXML());
        if (name_type != null) 
            elem.addContent(name_type.toXML());
        if (preferred_name != null) 
            elem.addContent(preferred_name.toXML());
        if (method != null) 
            elem.addContent(method.toXML());
        return elem;
    }

      // Accessors and mutators.
    public void set_date(MobyDateTime value) {
        // date takes only a MobyDateTime, because there is no String overload. setName is called
        // on the object passed in, using the value of ARTICLE_NAME_DATE.
        if (value != null) value.setName("date");
        date = value; 
    }
    public MobyDateTime getMoby_date() {
        return date;
    }


    /**
     * Stores the wrapper directly and names it "location". null clears the field.
     */
    public void set_location(MobyString value) {
        if (value != null) value.setName("location");
        location = value; 
    }
    public MobyString getMoby_location() {
        return location;
    }

    /**
     * A non-null String is wrapped in a new MobyString and passed to the wrapper setter, so it
     * gets the same naming. null clears the field and does not store an empty wrapper.
     */
    public void set_location(String value) {
        if (value == null) {
            location = null;
        } else {
            set_location(new MobyString(value));
        }
    }
    /**
     * Returns "" when location is unset, so an absent location and an empty one look the same to
     * the caller. getMoby_location returns null in the unset case.
     */
    public String get_location() {
        if (location == null) {
            return "";
        } else {
            return location.getValue();
        }
    }


    public void set_country(MobyString value) {
        if (value != null) value.setName("country");
        country = value; 
    }
    public MobyString getMoby_country() {
        return country;
    }

    /**
     * Follows the same pattern as set_location(String): it wraps a non-null value and clears the
     * field on null.
     */
    public void set_country(String value) {
        if (value == null) {
            country = null;
        } else {
            set_country(new MobyString(value));
        }
    }
    public String get_country() {
        if (country == null) {
            return "";
        } else {
            return country.getValue();
        }
    }


    /**
     * alternative_names is a single MobyString, not a list. Setting it again replaces the earlier
     * value.
     */
    public void set_alternative_names(MobyString value) {
        if (value != null) value.setName("alternative_names");
        alternative_names = value; 
    }
    public MobyString getMoby_alternative_names() {
        return alternative_names;
    }

    public void set_alternative_names(String value) {
        if (value == null) {
            alternative_names = null;
        } else {
            set_alternative_names(new MobyString(value));
        }
    }
    public String get_alternative_names() {
        if (alternative_names == null) {
            return "";
        } else {
            return alternative_names.getValue();
        }
    }


    public void set_name_type(MobyString value) {
        if (value != null) value.setName("name_type");
        name_type = value; 
    }
    public MobyString getMoby_name_type() {
        return name_type;
    }

    /**
     * A non-null String goes through set_name_type(MobyString), which names the new wrapper
     * "name_type".
     */
    public void set_name_type(String value) {
        if (value == null) {
            name_type = null;
        } else {
            set_name_type(new MobyString(value));
        }
    }
    public String get_name_type() {
        if (name_type == null) {
            return "";
        } else {
            return name_type.getValue();
        }
    }


    public void set_preferred_name(MobyString value) {
        if (value != null) value.setName("preferred_name");
        preferred_name = value; 
    }
    public MobyString getMoby_preferred_name() {
        return preferred_name;
    }

    /**
     * Works like the other String setters. The value ends up in the wrapper named
     * "preferred_name".
     */
    public void set_preferred_name(String value) {
        if (value == null) {
            preferred_name = null;
        } else {
            set_preferred_name(new MobyString(value));
        }
    }
    public String get_preferred_name() {
        if (preferred_name == null) {
            return "";
        } else {
            return preferred_name.getValue();
        }
    }


    public void set_method(MobyString value) {
        if (value != null) value.setName("method");
        method = value; 
    }
    public MobyString getMoby_method() {
        return method;
    }

    /**
     * Wraps a non-null String and clears the field on null, like the other String overloads.
     */
    public void set_method(String value) {
        if (value == null) {
            method = null;
        } else {
            set_method(new MobyString(value));
        }
    }
    /**
     * Returns "" when method is unset, otherwise the wrapped text from getValue.
     */
    public String get_method() {
        if (method == null) {
            return "";
        } else {
            return method.getValue();
        }
    }


}
