package org.mivevio.core.jump.feature.datasource;

import com.vividsolutions.jump.feature.FeatureCollection;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.mivevio.core.xml.XmlCatalogoLocal;
import org.mivevio.core.xml.XmlFeatureCollection2;
import org.xml.sax.SAXParseException;

/**
 * Catalogue read from an XML file when it is built; entries are kept both in load order in a list
 * and in a map keyed by name.
 */
public class CatalogoLocal implements CatalogoIF
{
    private ArrayList catalogoEntrys;
    private HashMap indiceEntradas;
    private String description;
    private String spatialIndexPath;


    /**
     * A missing file only prints a stack trace and leaves the catalogue empty, and parse errors
     * are printed inside parsearFicheroCatalogo, so construction never throws.
     */
    public CatalogoLocal(String pathCatalogo)
    {
        catalogoEntrys = new ArrayList();
        indiceEntradas = new HashMap();
        try
        {
            FileInputStream input = new FileInputStream(pathCatalogo);
            parsearFicheroCatalogo(input);
        } catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
        }

    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Obtener todas las entradas del catálogo (ArrayList)
     */
    public List getEntrys()
    {
        // The list itself is returned, so changes made by the caller show up in the catalogue.
        return catalogoEntrys;
    }

    /**
     * Obtener una entrada específica del catálogo.
     *
     * @param entryName
     * @return La entrada concreta demandada o null si no existe la entrada.
     */
    public CatalogoLocalEntry getEntry(String entryName)
    {
        return (CatalogoLocalEntry) indiceEntradas.get(entryName);
    }

    /**
     * El catálogo responde a esta consulta devolviendo una referencia a la
     * colección solicitada o a null en caso de error.
     *
     * @param entry
     */
    public FeatureCollection getFeatureCollection(String entry)
    {
        CatalogoLocalEntry catalogoEntry;
        FeatureCollection solucion;

        // Recuperar toda la información relativa a la entrada.
        catalogoEntry = getEntry(entry);

        // An unknown name yields null rather than an exception.
        if (catalogoEntry == null)
            return null;

        // Recuperar el path al fichero de elementos
        String path = catalogoEntry.getXmlPath();

        // Cargarlo y obtener un flujo para leerlo.
        FileInputStream in = null;
        // A missing data file is also reported as null, the same as an unknown entry.
        try
        {
            in = new FileInputStream(path);
        } catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
            return null;
        }

        // Realizar parsing y obtener FeatureCollection
        System.out.println("Vamos a cargar la feature Collection");
        long t0 = System.currentTimeMillis();
        solucion = parsearFicheroFeatureCollection(in);
        System.out.println("FeatureCollection cargada");
        // Elapsed load time is printed in milliseconds.
        System.out.println("hemos tardado " + (System.currentTimeMillis()-t0));

        return solucion;

    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Añadir una entrada a la información del catálogo.
     *
     * @param entradaCatalogo
     */
    public void addEntry(CatalogoLocalEntry entradaCatalogo)
    {
        catalogoEntrys.add(entradaCatalogo);
        // A repeated name is stored twice in the list, but the map keeps only the last entry, so
        // getEntry finds that one.
        indiceEntradas.put(entradaCatalogo.getName(), entradaCatalogo);
    }

    /**
     * Obtener toda la información de las Entradas del Catálogo a partir
     * de un fichero XML
     *
     * @param input
     */
    private void parsearFicheroCatalogo(InputStream input)
    {
        try
        {
            XmlCatalogoLocal parseador = new XmlCatalogoLocal(this);
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // No resolver entidades externas
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser saxParser = spf.newSAXParser();
            saxParser.parse(input, parseador);
        }
        catch (SAXParseException spe)
        {
            System.out.println("Error leyendo el fichero de elementos");
            System.out
                    .println("\n** Parsing error" + ", line "
                            + spe.getLineNumber() + ", uri " + spe.getSystemId());
            System.out.println("   " + spe.getMessage());
            spe.printStackTrace();
        }
        catch (Exception e)
        {
            System.out.println("Error leyendo el fichero de elementos");
            e.printStackTrace();
        }

    }

    /**
     * Returns null for a malformed document; any other exception is only printed, and whatever the
     * handler had built is still returned.
     */
    private FeatureCollection parsearFicheroFeatureCollection(InputStream input)
    {
        XmlFeatureCollection2 parseador = new XmlFeatureCollection2();
        try
        {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // No resolver entidades externas
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser saxParser = spf.newSAXParser();
            saxParser.parse(input, parseador);
        }
        catch (SAXParseException spe)
        {
            System.out.println("Error leyendo el fichero de elementos");
            System.out
                    .println("\n** Parsing error" + ", line "
                            + spe.getLineNumber() + ", uri " + spe.getSystemId());
            System.out.println("   " + spe.getMessage());
            spe.printStackTrace();
            return null;
        }
        catch (Exception e)
        {
            System.out.println("Error leyendo el fichero de elementos");
        }

        return parseador.getFeatureCollection();

    }

}
