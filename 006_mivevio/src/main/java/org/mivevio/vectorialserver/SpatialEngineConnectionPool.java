package org.mivevio.vectorialserver;

import java.util.Vector;

/**
 * Pool (manager) de conexiones con un servidor alfanumerico de
 * S&IG
 * 
 */
public class SpatialEngineConnectionPool{

    /**
     * Shared by all callers. create and elimina synchronize on the class to guard it.
     */
    private static Vector connections;
    
    static{
        connections=new Vector();
    }

    private SpatialEngineConnectionPool(){
        
    }

    /**
     * creamos una nueva conexion con el servidor determinado
     * @param host
     * @param port
     * @return una conexion libre a host:puerto
     */    
    public static synchronized SpatialEngineConnection create(String host,int port){
        // Same format as SpatialEngineConnection.getKey.
        String clave=new StringBuffer().append(host).append(":").append(port).toString();
        int numConnections=connections.size();
        for(int i=0;i<numConnections;i++){
            SpatialEngineConnection temporal=(SpatialEngineConnection)connections.get(i);
            //reutilizamos una conexion libre al mismo host:puerto SDE
            if((temporal.getKey().equals(clave))&&(!temporal.isBlock())){
                return temporal;
            }
        }
        // Unlike a reused connection, this one is returned without isBlock having claimed it.
        SpatialEngineConnection newConnection=new SpatialEngineConnection(host,port);
        connections.add(newConnection);
        return newConnection;
    }
    
    /**
     * Eliminamos una coneion
     * @param connection
     */
    public static synchronized void elimina(SpatialEngineConnection connection){
        System.out.println(new StringBuffer().append("Eliminamos la conexion ").append(connection.toString()).toString());
        for(int i=0;i<connections.size();i++){
            SpatialEngineConnection conCandidata=(SpatialEngineConnection)connections.get(i);
            // Compares by identity, not by key. Only this exact instance is removed and closed; an
            // unknown connection is ignored.
            if(conCandidata == connection){
                connections.remove(i);
                connection.close();
                return;
            }                
        }    
    }
    
   /**
     * Liberamos una coneion
     * @param connection
     */
    public static void libera(SpatialEngineConnection connection){
        // This is not synchronized and leaves the connection in the list. It only releases the
        // semaphore and restarts the idle timer.
        connection.unBlock();
    } 
    
}
