package org.mivevio.core.jump.feature.datasource;

import com.vividsolutions.jump.io.datasource.Connection;
import com.vividsolutions.jump.io.datasource.DataSource;

/**
 * Clase que extiende DataSource y nos permite crear conexiones de este tipo
 */
public class AgilJumpDataSource extends DataSource
{
    private AgilJumpConnection connection;

    public AgilJumpDataSource(AgilJumpConnection connection)
    {
        this.connection = connection;
    }

    /**
     * Always hands back the one connection given to the constructor, never a new one.
     */
    public Connection getConnection()
    {
        return connection;
    }
}
