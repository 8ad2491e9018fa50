/*
 * Lets an idle connection be dropped once its Swing timer fires. The listener is built for one
 * connection and then given its timer through setTimer. When the timer fires, it removes the
 * connection from the pool only if isBlock() reports false, then stops the timer so that it fires
 * only once.
 */
package org.mivevio.vectorialserver.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import org.mivevio.vectorialserver.SpatialEngineConnection;
import org.mivevio.vectorialserver.SpatialEngineConnectionPool;

/**
 * Escucha el timer de inactividad de una conexion con el servidor: cuando salta, una conexion
 * libre se elimina del pool (lo que cierra su socket); una conexion en uso se deja como esta.
 */
public class SdeConnectionTimeOutListener implements ActionListener {

    private SpatialEngineConnection conexion;

    private Timer timer;

    public SdeConnectionTimeOutListener(SpatialEngineConnection conexion) {
        this.conexion = conexion;
    }

    /**
     * This must be called before the timer first fires, because actionPerformed calls stop on this
     * field whether or not the connection was removed.
     */
    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    public void actionPerformed(ActionEvent e) {
        // isBlock() takes a free connection, so nobody can take it from the pool while it goes.
        if (!conexion.isBlock()) {
            SpatialEngineConnectionPool.elimina(conexion);
        }
        timer.stop();
    }
}
