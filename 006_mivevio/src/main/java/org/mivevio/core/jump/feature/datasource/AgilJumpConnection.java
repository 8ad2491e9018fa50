package org.mivevio.core.jump.feature.datasource;

import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.io.datasource.Connection;

import java.util.List;

/**
 *
 * Clase que implementa la interfaz de conexion con JUMP
 * Esta es una clase muy simple que habrá que cambiar para incorporar su altura
 * conseguida por el sistema de acceso a datos iterativos.
 */
public class AgilJumpConnection implements Connection
{
    /**
     * Every query returns this same collection, fixed when the connection is built; a null passed
     * to the constructor comes back as null.
     */
    private FeatureCollection featureCollection;

    public AgilJumpConnection(FeatureCollection featureCollection)
    {
        this.featureCollection = featureCollection;
    }

    /**
     * Realizar una consulta con jump. Deberemos introducir algún tipo de
     * información para que nos permita seleccionar el conjunto de
     * datos afectados.
     */
    public FeatureCollection executeQuery(String query, List exceptions) {
        return featureCollection;
    }

    public FeatureCollection executeQuery(String query) throws Exception {
        return featureCollection;
    }


    /**
     * Writing back through this connection always throws UnsupportedOperationException.
     */
    public void executeUpdate(String query, FeatureCollection featureCollection)
            throws Exception {
        throw new UnsupportedOperationException(
                "El método executeUpdate() aún no está implementado.");
    }

    public void close() {
        // La conexión no mantiene recursos propios, no hay nada que cerrar.
    }
}
