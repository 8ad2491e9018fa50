package org.mivevio.core.jump;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.mivevio.core.dao.Hibernate21DataAccesor;
import org.mivevio.core.dao.JumpDataAccesorIF;
import org.mivevio.core.dao.MySQL5DataAccesor;
import org.mivevio.core.dao.PostGisDataAccesor;
import org.mivevio.core.dao.RemoteSdeServerDataAccesor;
import org.mivevio.core.dao.ShapeFileMemoryDataAccesor;
import org.mivevio.core.dao.ShapeFileOnDemandDataAccesor;
import org.mivevio.core.dao.UnknownDataAccesorTypeException;

/**
 * DataAccesorUtil with the settings file shipped with 006 (run from 006_mivevio, where its
 * relative paths point).
 */
public class DataAccesorUtilTest {

    @Test
    public void cadaTipoDelFicheroDe006DaSuAccesor() throws Exception {
        assertEquals(MySQL5DataAccesor.class, DataAccesorUtil.createDataAccesor("MySQL5").getClass());
        assertEquals(PostGisDataAccesor.class, DataAccesorUtil.createDataAccesor("PostGis").getClass());
        assertEquals(Hibernate21DataAccesor.class, DataAccesorUtil.createDataAccesor("Hibernate21").getClass());
        assertEquals(RemoteSdeServerDataAccesor.class, DataAccesorUtil.createDataAccesor("RemoteSdeServer").getClass());
        JumpDataAccesorIF demanda = DataAccesorUtil.createDataAccesor("ShapeFileOnDemand");
        JumpDataAccesorIF memoria = DataAccesorUtil.createDataAccesor("ShapeFileMemory");
        assertEquals(ShapeFileOnDemandDataAccesor.class, demanda.getClass());
        assertEquals(ShapeFileMemoryDataAccesor.class, memoria.getClass());
        // both read the same example shapefile
        assertEquals(memoria.size(), demanda.size());
        assertEquals(true, demanda.size() > 0);
    }

    @Test(expected = UnknownDataAccesorTypeException.class)
    public void tipoDesconocido() throws Exception {
        DataAccesorUtil.createDataAccesor("Oracle9");
    }
}
