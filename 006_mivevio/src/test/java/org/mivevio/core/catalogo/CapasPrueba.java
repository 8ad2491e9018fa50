/*
 * Saves a catalog layer for the tests through Hibernate. Each call builds its own session factory
 * from catalogo.cgf.xml and clears earlier rows of the same name with plain JDBC on the session's
 * connection. It then saves the layer, its database accessor and its geometry column, commits, and
 * closes everything, so callers need no Hibernate setup of their own.
 */
package org.mivevio.core.catalogo;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Collections;

import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

/**
 * Saves test layers into the catalog of ./catalogo.cgf.xml through the shipped mappings.
 */
public class CapasPrueba {

    /**
     * A layer with this name and extent whose one geometry column reads the table public.tabla;
     * the layers of that name that an earlier run left are deleted first.
     */
    public static Layer guarda(String nombre, String tabla, double minx, double maxx, double miny, double maxy)
            throws Exception {
        SessionFactory factory = new Configuration().configure(new File("catalogo.cgf.xml")).buildSessionFactory();
        Session session = factory.openSession();
        Connection con = session.connection();
        // The geometry_column rows are chosen by the ids of the matching layer rows, so they have
        // to be deleted while those layer rows still exist.
        PreparedStatement ps = con.prepareStatement(
                "DELETE FROM geometry_column WHERE layer_id IN (SELECT id FROM layer WHERE nombre = ?)");
        ps.setString(1, nombre);
        ps.executeUpdate();
        ps = con.prepareStatement("DELETE FROM layer WHERE nombre = ?");
        ps.setString(1, nombre);
        ps.executeUpdate();
        Layer layer = new Layer();
        layer.setNombre(nombre);
        layer.setMinx(minx);
        layer.setMaxx(maxx);
        layer.setMiny(miny);
        layer.setMaxy(maxy);
        DBDataAccesor accesor = new DBDataAccesor();
        accesor.setF_table_schema("public");
        accesor.setF_table_name(tabla);
        Geometry_Column columna = new Geometry_Column();
        columna.setLayer(layer);
        columna.setDataAccesor(accesor);
        layer.setCapasVectoriales(Collections.singleton(columna));
        // The layer, the accessor and the column are each passed to save. flush sends the inserts,
        // and the commit on the raw connection makes them visible to the separate connections the
        // tests read with.
        session.save(layer);
        session.save(accesor);
        session.save(columna);
        session.flush();
        con.commit();
        session.close();
        factory.close();
        // The returned layer carries the id it was given on save, which the tests use for lookup
        // by id.
        return layer;
    }
}
