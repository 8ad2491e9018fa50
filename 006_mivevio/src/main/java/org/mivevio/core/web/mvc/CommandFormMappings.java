/*
 * Builds an in-memory registry from an XML mappings stream and answers what a command needs for
 * each action: its form, views, anchor and next phases. Three maps hold the data, keyed by form
 * name, command class name and action id; addFormulario and addComando fill them, and parsing
 * hands this instance to the handler. Lookups go from command class to CommandMetaData and then by
 * action id. Forms are returned as clones, so callers never fill the stored template. Apart from
 * getComando, which returns null, an unknown name at any step dereferences null and throws
 * NullPointerException.
 */
package org.mivevio.core.web.mvc;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.mivevio.core.xml.XmlCommandFormMappings;
import org.xml.sax.SAXParseException;

public class CommandFormMappings {

    /**
     * Command metadata by command class name.
     */
    private HashMap comandos_nombre;
    /**
     * The same CommandMetaData objects keyed by each action id, so one command appears once per
     * action.
     */
    private HashMap comandos_accion;
    /**
     * Template forms by form name. getFormularioFromNombre only hands out clones.
     */
    private HashMap formularios_nombre;
    
    public CommandFormMappings() {
        comandos_nombre = new HashMap();
        comandos_accion = new HashMap();
        formularios_nombre = new HashMap();        
    }

    /**
     * The maps must exist before parsing starts, because the handler receives this instance.
     */
    public CommandFormMappings(InputStream in) {
        comandos_nombre = new HashMap();
        formularios_nombre = new HashMap();
        comandos_accion = new HashMap();
        parsearFichero(in);
    }

    public AgilForm getFormularioFromNombre(String nombreFormulario) {
        AgilForm formulario = (AgilForm) formularios_nombre.get(nombreFormulario);
        return (AgilForm) formulario.clone();
    }

    public AgilForm getFormularioFromComando(String nombreClaseComando,
            String accion) {
        CommandMetaData comando = getComando(nombreClaseComando);
        String nombreFormulario = comando.getIdFormulario(accion);
        return getFormularioFromNombre(nombreFormulario);
    }

    public String getVistaForComando(String nombreClaseComando, String accion) {
        CommandMetaData comando = getComando(nombreClaseComando);
        return comando.getVista(accion);
    }

    public String getAnchorVistaForComando(String nombreClaseComando, String accion) {
        CommandMetaData comando = getComando(nombreClaseComando);
        return comando.getAnchorVista(accion);
    }
    
    public String getVistaErrorForComando(String nombreClaseComando, String accion) {
        CommandMetaData comando = getComando(nombreClaseComando);
        return comando.getVistaError(accion);
    }

    public CommandMetaData getComando(String nombreClaseComando) {
        return (CommandMetaData) comandos_nombre.get(nombreClaseComando);
    }

    /**
     * An action id declared by two commands resolves to the one added last, since put overwrites
     * the earlier entry.
     */
    public String getNombreClaseComandoFromAction(String action) {
        return ((CommandMetaData)comandos_accion.get(action)).getNombreClaseComando();
    }
    
    public String getNextFaseExito(String nombreClaseComando, String action) {
        CommandMetaData comando = getComando(nombreClaseComando);
        return comando.getNextFaseExito(action);
    }

    public String getNextFaseFracaso(String nombreClaseComando, String action) {
        CommandMetaData comando = getComando(nombreClaseComando);
        return comando.getNextFaseFracaso(action);
    }

    
    public void addFormulario(AgilForm formulario) {
        formularios_nombre.put(formulario.getNombre(),formulario);
    }

    
    /**
     * Only the actions present at this call are indexed by id. Actions added to the command later
     * are found through getComando but not through getNombreClaseComandoFromAction.
     */
    public void addComando(CommandMetaData comando) {
        comandos_nombre.put(comando.getNombreClaseComando(), comando);
        Iterator acciones = comando.getAcciones();
        while (acciones.hasNext()) {
            ActionMetaData actionMetaData = (ActionMetaData)acciones.next(); 
            comandos_accion.put(actionMetaData.getIdAction(), comando);
        }
    }

    
    /**
     * Any parse failure, including a null stream from a missing resource, is printed and
     * swallowed, leaving the maps partly filled or empty.
     */
    private void parsearFichero(InputStream in) {
        try {
            XmlCommandFormMappings manejador = new XmlCommandFormMappings(this);

            SAXParserFactory factoria = SAXParserFactory.newInstance();
            // no external entities are resolved while reading the mappings
            factoria.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factoria.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            SAXParser parser = factoria.newSAXParser();


            parser.parse(in, manejador);
        } catch (SAXParseException spe) {
            System.out.println("Error leyendo el fichero de elementos");
            System.out.println("\n** Parsing error" + ", line "
                    + spe.getLineNumber() + ", uri " + spe.getSystemId());
            System.out.println("   " + spe.getMessage());

            spe.printStackTrace();

        } catch (Exception e) {
            System.out.println("Error leyendo el fichero de elementos");
            e.printStackTrace();
        }

    }
    
    
    /**
     * Manual check that loads a fixed local file and walks the command map, printing only errors.
     */
    public static void main(String []args) {
        try {
            FileInputStream i = new FileInputStream("C:/proyectos/agilv1/agil_1/src/org/mivevio/aplicaciones/regadios/concesiones/mappings.xml");
            CommandFormMappings m = new CommandFormMappings(i);
            Iterator it = m.comandos_nombre.values().iterator();
            while (it.hasNext()) {
                it.next();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }    
}
