/*
 * Checks the catalog facade against a real PostGIS database. Before the tests run, a three-row
 * table is rebuilt and a layer over it is saved. The facade singleton must then find that layer by
 * id and by name, count three features through it, and return null for an unknown name or id.
 */
package org.mivevio.core.catalogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The catalog of ./catalogo.cgf.xml on the PostGIS database of .ci/databases.sh: a layer found by
 * id and by name, and the rows of its table counted.
 */
public class FachadaCatalogoTest {

    private static final String NOMBRE = "capa_catalogo_prueba";
    private static Layer layer;

    @BeforeClass
    public static void guardaCapa() throws Exception {
        Connection con = DriverManager.getConnection("jdbc:postgresql://localhost:5432/test", "testuser", "testuser");
        Statement st = con.createStatement();
        // The table is dropped and recreated so that each run starts from exactly three rows, gid
        // 1 to 3, which the count assertion expects.
        st.execute("DROP TABLE IF EXISTS catalogo_prueba");
        st.execute("CREATE TABLE catalogo_prueba (gid integer)");
        PreparedStatement ps = con.prepareStatement("INSERT INTO catalogo_prueba VALUES (?)");
        for (int i = 1; i <= 3; i++) {
            ps.setInt(1, i);
            ps.executeUpdate();
        }
        con.close();
        layer = CapasPrueba.guarda(NOMBRE, "catalogo_prueba", 0, 1, 0, 1);
    }

    @Test
    public void capaPorIdYPorNombreConSuNumeroDeFeatures() {
        FachadaCatalogo catalogo = FachadaCatalogo.getInstance();
        // Boxing the id as a Long picks the id overload of getLayer rather than the String one
        // used for lookup by name.
        assertEquals(NOMBRE, catalogo.getLayer(new Long(layer.getId())).getNombre());
        Layer porNombre = catalogo.getLayer(NOMBRE);
        assertEquals(layer.getId(), porNombre.getId());
        assertEquals(3, catalogo.getNumFeatures(porNombre));
    }

    @Test
    public void capaDesconocida() {
        assertNull(FachadaCatalogo.getInstance().getLayer("no_existe"));
        // -5 is passed as an id for which no layer row was saved.
        assertNull(FachadaCatalogo.getInstance().getLayer(new Long(-5)));
    }
}
