/*
 * Process-wide entry point to the catalog database through Hibernate. getInstance creates the
 * single instance on its first call and runs initialize, which builds a SessionFactory from an XML
 * file and opens one Session that every later lookup shares. The getLayer overloads run
 * one-parameter HQL queries and return the first matching Layer or null. getNumFeatures counts the
 * rows of a layer's table with plain SQL. Errors are logged through log4j and turned into null or
 * -1 rather than thrown.
 */
package org.mivevio.core.catalogo;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

import org.apache.log4j.Logger;

public class FachadaCatalogo {

    private  SessionFactory sessionFactory;
    private  Session hibernateSession;
    private static FachadaCatalogo instancia;

    private FachadaCatalogo(){}

    public Layer getLayer(Long layerId) {
        Layer layer = null;
        try {
            // Only the first hit is taken. No hit and a HibernateException both give null.
            List lista = hibernateSession.find("from Layer as layer where layer.id=?", layerId, Hibernate.LONG);
            if (lista.size() > 0) {
                layer = (Layer) lista.get(0);
            }
        } catch (HibernateException ex) {
            Logger log = Logger.getLogger(this.getClass());
            log.error("Error al tratar de cargar la Layer " + layerId.toString(), ex);
        }
        return layer;
    }

    public Layer getLayer(String nombre) {
        Layer layer = null;
        try {
            List lista = hibernateSession.find("from Layer as layer where layer.nombre=?", nombre, Hibernate.STRING);
            if (lista.size() > 0) {
                layer = (Layer) lista.get(0);
            }
        } catch (HibernateException ex) {
            Logger log = Logger.getLogger(this.getClass());
            log.error("Error al tratar de cargar la Layer " + nombre, ex);
        }
        return layer;
    }

    public int getNumFeatures(Layer layer){
       // Only the first geometry column that the set's iterator yields is used; an empty set
       // returns -1 without running a query.
       Set gColumns = layer.getCapasVectoriales();
       Iterator it = gColumns.iterator();
       Geometry_Column gc = null;
       if(it.hasNext()){
           gc = (Geometry_Column) it.next();
           // This cast runs outside the try, so an accessor that is not a DBDataAccesor throws
           // ClassCastException to the caller instead of giving -1.
           DBDataAccesor fd = (DBDataAccesor)gc.getDataAccesor();
           String consulta = "SELECT COUNT(*) FROM " +
                               fd.getF_table_schema() +
                               "." + fd.getF_table_name();
           try{
               // SQL, not HQL: it runs on the session's own JDBC connection
               java.sql.Statement st = hibernateSession.connection().createStatement();
               java.sql.ResultSet resultados = st.executeQuery(consulta);
               // COUNT(*) returns exactly one row, so next() is called once without checking its
               // result.
               resultados.next();
               int total = resultados.getInt(1);
               st.close();
               return total;
           }catch(Exception ex){
               Logger log = Logger.getLogger(this.getClass());
               log.error("Error al obtener el total de eltos de la layer " + layer.getNombre(), ex);
               return -1;
           }
       }
       return -1;
    }

    public void initialize(String xmlConfiguration) {
        //se inicializa la sesion de hibernate
        try {
            File file = new File(xmlConfiguration);
            sessionFactory = new Configuration().configure(file).buildSessionFactory();
            // On failure the exception is only logged and hibernateSession keeps its null value.
            hibernateSession = sessionFactory.openSession();
        } catch (Exception ex) {
            Logger log = Logger.getLogger(this.getClass());
            log.error("Error al construir la sesion", ex);
        }
    }

    public static FachadaCatalogo getInstance(){
       if(instancia==null){
           instancia = new FachadaCatalogo();
           // The path is relative to the process working directory, and initialize runs only on
           // the first getInstance call.
           instancia.initialize("./catalogo.cgf.xml");
       }
       return instancia;
    }


}
