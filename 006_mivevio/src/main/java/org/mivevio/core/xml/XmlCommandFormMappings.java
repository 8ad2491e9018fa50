/*
 * SAX handler that builds a CommandFormMappings from XML describing forms, their validated
 * properties, and commands with their actions. startElement matches the element name, ignoring
 * case, and calls a reader that builds an object and stores it in one of four fields for the open
 * form, property, command and action. endElement gives finished forms and commands to the mappings
 * and finished actions to their command. Because of that shared state, checks must nest inside a
 * property, properties inside agil-form, action inside comando, and vista, vistaError and nextFase
 * inside action.
 */
package org.mivevio.core.xml;

import org.mivevio.core.query.TipoDatoSQL;
import org.mivevio.core.query.TiposPredefinidos;
import org.mivevio.core.web.mvc.ActionMetaData;
import org.mivevio.core.web.mvc.AgilForm;
import org.mivevio.core.web.mvc.CommandFormMappings;
import org.mivevio.core.web.mvc.CommandMetaData;
import org.mivevio.core.web.mvc.MultipleValuePropertyAgilForm;
import org.mivevio.core.web.mvc.PropertyAgilForm;
import org.mivevio.core.web.mvc.checks.BetweenCheck;
import org.mivevio.core.web.mvc.checks.DataTypeCheck;
import org.mivevio.core.web.mvc.checks.LikeCheck;
import org.mivevio.core.web.mvc.checks.MaxStringLengthCheck;
import org.mivevio.core.web.mvc.checks.MinStringLengthCheck;
import org.mivevio.core.web.mvc.checks.NotNullCheck;
import org.mivevio.core.web.mvc.checks.PropertyCheck;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Lee de un fichero XML el mapeo entre los comandos y los formularios que
 * los rellenan
 */
public class XmlCommandFormMappings extends DefaultHandler{

    /**
     * Receives finished forms and commands; only the one-argument constructor assigns it.
     */
    private CommandFormMappings mappings;
    /**
     * This field and the three below hold the element currently being built; each one is replaced
     * when a new start tag of its kind is read.
     */
    private AgilForm formulario;
    private PropertyAgilForm propertyForm;
    private CommandMetaData comando;
    private ActionMetaData action;

    public XmlCommandFormMappings() {
    }


    public XmlCommandFormMappings(CommandFormMappings mappings) {
        this.mappings = mappings;
    }

    
    public void endElement(String namespaceURI, String localName, String name) throws SAXException{
        // A form is registered only on its end tag, after all nested properties were added to it
        // in place.
        if (name.equalsIgnoreCase("agil-form"))
            mappings.addFormulario(formulario);

        // Clearing the field on the property's end tag closes the scope in which check elements
        // attach to this property.
        if (name.equalsIgnoreCase("form-property") || name.equalsIgnoreCase("multiple-form-property"))
            propertyForm=null;

        // The command is registered on its end tag, after its actions were attached by the branch
        // below.
        if (name.equalsIgnoreCase("comando"))
            mappings.addComando(comando);


        // Each action goes to the command that is open at that moment, so action must be nested
        // inside comando.
        if (name.equalsIgnoreCase("action"))
            comando.addAction(action);
    }


    public void startElement (String namespaceURI, String localName, String name, Attributes attrs) {

        if (name.equalsIgnoreCase("agil-form")){
            leeagilForm(attrs);
        }else 
            if (name.equalsIgnoreCase("form-property")){
                leeFormProperty(attrs);
            }else
                if (name.equalsIgnoreCase("multiple-form-property")){
                    leeMultipleFormProperty(attrs);
                }else
                    if (name.equalsIgnoreCase("notnull-check")){
                        leeNotNullCheck(attrs);
                    }else
                        if (name.equalsIgnoreCase("datatype-check")){
                            leeDataTypeCheck(attrs);
                        }else
                            if (name.equalsIgnoreCase("between-check")){
                                leeBetweenCheck(attrs);        
                            }else
                                if (name.equalsIgnoreCase("like-check")){
                                    leeLikeCheck(attrs);
                                }else
                                    if (name.equalsIgnoreCase("minstring-check")){
                                        leeMinStringCheck(attrs);
                                    }else
                                        if (name.equalsIgnoreCase("maxstring-check")){
                                            leeMaxStringCheck(attrs);
                                        }else
                                            if (name.equalsIgnoreCase("comando")){
                                                leeComando(attrs);
                                            }else
                                                if (name.equalsIgnoreCase("action")){
                                                    leeAction(attrs);
                                                }else
                                                    if(name.equalsIgnoreCase("vista")){
                                                        leeVista(attrs);
                                                    }else
                                                        if(name.equalsIgnoreCase("vistaError")){
                                                            leeVistaError(attrs);
                                                        }else
                                                            if(name.equalsIgnoreCase("nextFase")){
                                                                leeNextFase(attrs);
                                                            }
    }

    /**
     * Builds a property that holds several values; the attribute handling matches leeFormProperty
     * and differs only in the class it creates.
     */
    private void leeMultipleFormProperty(Attributes attrs){
        propertyForm = new MultipleValuePropertyAgilForm();
        boolean esObligatorio = false;

        for (int i=0; i<attrs.getLength(); i++) {

            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("tipoDato")){
                TipoDatoSQL tipoDato = TiposPredefinidos.fromNombre(val);
                propertyForm.setTipo(tipoDato);
            }

            if (nattr.equalsIgnoreCase("nombre"))
                propertyForm.setNombre(val);
            if (nattr.equalsIgnoreCase("description"))
                propertyForm.setDescription(val);
            // Boolean.valueOf is true only for "true" in any letter case, so obligatorio="yes"
            // leaves the property optional.
            if (nattr.equalsIgnoreCase("obligatorio"))
                esObligatorio = Boolean.valueOf(val).booleanValue();
        }
        // NotNullCheck is added before DataTypeCheck, and both come before checks from nested
        // elements, because SAX delivers nested start tags after this one.
        if (esObligatorio)
            propertyForm.addCheck(new NotNullCheck());

        propertyForm.addCheck(new DataTypeCheck());
        // The property is attached to the form at once and configured afterwards through the
        // shared field as its nested checks are read; an agil-form must be open.
        formulario.addProperty(propertyForm);

    }


    private void leeComando(Attributes attrs){
        String nombreClaseComando = null;

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("clase"))
                nombreClaseComando = val;
        }
        // If the clase attribute is missing, the class name is null.
        comando = new CommandMetaData( nombreClaseComando);
    }
    private void leeAction(Attributes attrs){
        String idAction = null;
        String idFormulario = null;

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("id"))
                idAction = val;
            if (nattr.equalsIgnoreCase("idFormulario"))
                idFormulario = val;
        }
        action = new ActionMetaData(idAction, idFormulario);
        // The action copies the enclosing command's class name when it is read, so a comando must
        // be open.
        action.setNombreClaseComando(comando.getNombreClaseComando());
    }
    private void leeVista(Attributes attrs){
        String vista = null;
        String anchor = null;

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("path"))
                vista = val;
            if (nattr.equalsIgnoreCase("anchor"))
                anchor = val;
        }
        // Sets the success view and its optional anchor on the current action; an attribute that
        // is left out is stored as null.
        action.setVista(vista);
        action.setAnchorVista(anchor);
    }
    private void leeVistaError(Attributes attrs){
        String vistaError = null;

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("path"))
                vistaError = val;
        }
        // The error view is stored as the action's failure view.
        action.setVistaFracaso(vistaError);
    }
    private void leeNextFase(Attributes attrs){
        String nextFaseExito = null;
        String nextFaseFracaso = null;

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("exito"))
                nextFaseExito = val;
            if (nattr.equalsIgnoreCase("fracaso"))
                nextFaseFracaso = val;
        }
        // Both next phases are set together; a missing attribute is stored as null.
        action.setNextFaseExito(nextFaseExito);
        action.setNextFaseFracaso(nextFaseFracaso);

    }
    private void leeagilForm(Attributes attrs){
        // Each agil-form start tag replaces the current form; only the id attribute is read, and
        // it becomes the form's name.
        formulario = new AgilForm();

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("id"))
                formulario.setNombre(val);
        }
    }

    /**
     * Attributes are ignored. The check is added to the open property even when obligatorio="true"
     * already added one.
     */
    private void leeNotNullCheck(Attributes attrs){
        PropertyCheck check = new NotNullCheck();

        propertyForm.addCheck(check);
    }

    /**
     * This is added on top of the DataTypeCheck that every property gets when it is created, so
     * nesting this element gives the property a second one.
     */
    private void leeDataTypeCheck(Attributes attrs){
        PropertyCheck check = new DataTypeCheck();

        propertyForm.addCheck(check);
    }

    private void leeBetweenCheck(Attributes attrs){
        BetweenCheck check = new BetweenCheck();

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("minimumValue")){
                // Double.parseDouble throws NumberFormatException for a non-numeric bound, and it
                // propagates out of startElement; an absent bound stays 0.0.
                double minimumValue = Double.parseDouble(val);
                check.setMinimum(minimumValue);
            }else
                if (nattr.equalsIgnoreCase("maximumValue")){
                    double maximumValue = Double.parseDouble(val);
                    check.setMaximum(maximumValue);
                }
        }
        propertyForm.addCheck(check);
    }

    private void leeLikeCheck(Attributes attrs){
        LikeCheck check = new LikeCheck();

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            // setPattern compiles the expression here, once per element rather than on each check.
            if (nattr.equalsIgnoreCase("pattern"))
                check.setPattern(val);
        }
        propertyForm.addCheck(check);
    }

    private void leeMinStringCheck(Attributes attrs){
        MinStringLengthCheck check = new MinStringLengthCheck();

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("minsize")){
                // Integer.parseInt rejects non-integer text with NumberFormatException; without
                // minsize the minimum stays 0.
                int minLength = Integer.parseInt(val);
                check.setMinLength(minLength);
            }
        }
        propertyForm.addCheck(check);
    }

    private void leeMaxStringCheck(Attributes attrs){
        MaxStringLengthCheck check = new MaxStringLengthCheck();

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("maxsize")){
                // Without maxsize the maximum stays 0, so only empty strings would pass.
                int maxLength = Integer.parseInt(val);
                check.setMaxLength(maxLength);
            }
        }
        propertyForm.addCheck(check);
    }

    /**
     * Reads nombre, description, tipoDato and obligatorio; TiposPredefinidos resolves the data
     * type from its name.
     */
    private void leeFormProperty(Attributes attrs){
        propertyForm = new PropertyAgilForm();
        boolean esObligatorio = false;

        for (int i=0; i<attrs.getLength(); i++) {

            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("tipoDato")){
                TipoDatoSQL tipoDato = TiposPredefinidos.fromNombre(val);
                propertyForm.setTipo(tipoDato);
            }

            if (nattr.equalsIgnoreCase("nombre"))
                propertyForm.setNombre(val);
            if (nattr.equalsIgnoreCase("description"))
                propertyForm.setDescription(val);
            if (nattr.equalsIgnoreCase("obligatorio"))
                esObligatorio = Boolean.valueOf(val).booleanValue();
        }
        if (esObligatorio)
            propertyForm.addCheck(new NotNullCheck());

        // Every property gets a DataTypeCheck, which converts the raw value to the declared type
        // and stores it back in the property.
        propertyForm.addCheck(new DataTypeCheck());
        // The property is attached now, and nested check elements keep adding to it through the
        // shared field until its end tag.
        formulario.addProperty(propertyForm);

    }
}
