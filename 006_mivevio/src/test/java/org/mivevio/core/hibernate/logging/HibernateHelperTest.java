package org.mivevio.core.hibernate.logging;

import static org.junit.Assert.fail;

import net.sf.hibernate.HibernateException;

import org.junit.After;
import org.junit.Test;

/**
 * HibernateHelper with its config file set by the property: a missing file, then the PostGIS
 * configuration of ./hibernate21.cfg.xml.
 */
public class HibernateHelperTest {

    @After
    public void quitaPropiedad() {
        System.clearProperty(HibernateHelper.CONFIG_PROPERTY);
    }

    @Test
    public void abreLaSesionDelFicheroDado() throws Exception {
        System.setProperty(HibernateHelper.CONFIG_PROPERTY, "no-existe.cfg.xml");
        try {
            new HibernateHelper().openSession();
            fail("sin fichero no hay sesion");
        } catch (HibernateException esperada) {
        }
        System.setProperty(HibernateHelper.CONFIG_PROPERTY, "hibernate21.cfg.xml");
        new HibernateHelper().openSession().close();
    }
}
