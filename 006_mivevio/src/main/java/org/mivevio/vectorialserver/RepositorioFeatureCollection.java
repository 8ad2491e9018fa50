package org.mivevio.vectorialserver;

import com.vividsolutions.jump.feature.FeatureCollection;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.mivevio.core.feature.FeatureCollectionOnDemand;
import org.mivevio.core.xml.XmlFeatureCollection2;
import org.xml.sax.SAXParseException;

/**
 * Repositorio de todos los datasets alfanumericos que sirve el servidor
 * 
 */
public class RepositorioFeatureCollection {
    
    /**
     * Three static indexes over the same collections: by name, by code and in insertion order.
     * Every add must update all three so they stay in step.
     */
    private static HashMap features_codigo=new HashMap();
    private static HashMap features_nombre=new HashMap();
    private static ArrayList features_ordered=new ArrayList();

    //Queremos que no tenga constructor publico
    private RepositorioFeatureCollection(){
        
    }
    
    /**
     * retorna el featureCollection cuyo nombre es ``name''
     * @param name
     * @return el featureCollection, o null si no existe
     */
    public static FeatureCollection getFeatureCollection(String name){
       // Returns null for an unknown name. A later add with the same name replaces the entry here.
       return(FeatureCollection)features_nombre.get(name);
    }
    
    /**
     * retorna el featureCollection cuyo identificador es ``codigo''
     * @param codigo
     * @return el featureCollection, o null si no existe
     */
    public static FeatureCollection getFeatureCollection(long codigo){
       // Keys are stored as Long, so the int id from addFeatureDataset and the long identifier
       // from addFeatureCollection both match when boxed here.
       return(FeatureCollection)features_codigo.get(new Long(codigo));
    }
    
    /**
     * Carga todos los featuresCollection del fichero ``configuracionFeatures''
     * @param configuracionFeatures
     */
    public static void cargarFeatureCollections(FileInputStream configuracionFeatures){
        XmlFeatureCollection2 parseador=new XmlFeatureCollection2();
        
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            //no resolvemos entidades externas
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser saxParser = spf.newSAXParser();
            // Collections come only from the handler's callbacks. Every failure is printed and
            // swallowed, so the caller cannot tell from this method whether loading worked.
            saxParser.parse( configuracionFeatures, parseador);
        } catch (SAXParseException spe) {
        System.err.println ("Error leyendo el fichero de elementos");
        System.err.println ("\n** Parsing error"
            + ", line " + spe.getLineNumber ()
            + ", uri " + spe.getSystemId ());
        System.err.println("   " + spe.getMessage () );
        System.err.println(spe);spe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Error leyendo el fichero de elementos");
            }
    }
    
    /**
     * Añadimos un featureCollection
     * @param fC
     */
    public static void addFeatureCollection(FeatureCollectionOnDemand fC){
        // A repeated name or code overwrites the map entry but appends again to features_ordered.
        // The ordered count can then exceed what the maps hold.
        features_nombre.put(fC.getName(),fC);
        features_codigo.put(new Long(fC.getIdentificador()),fC);
        features_ordered.add(fC);
    }
    
    /**
     * Cargamos un dataset desde la interfaz por si quiere utilizarla
     * @param featureCollection
     * @param id
     * @param name
     */
    public static  void addFeatureDataset(FeatureCollection featureCollection,int id,String name){
        System.out.println("Anadimos el Dataset Shape de id="+id+" y nombre "+name);
        features_nombre.put(name,featureCollection);        
        features_codigo.put(new Long(id),featureCollection);
        features_ordered.add(featureCollection);
    }
    
    public static int getNumFeatureCollections(){
        return features_ordered.size();
    }
    
    /**
     * i is a position in insertion order, from 0 to getNumFeatureCollections()-1. Outside that
     * range the list throws IndexOutOfBoundsException.
     */
    public static FeatureCollection getFeatureCollectionWithOrder(int i){
        return(FeatureCollection)features_ordered.get(i);
    }
}
