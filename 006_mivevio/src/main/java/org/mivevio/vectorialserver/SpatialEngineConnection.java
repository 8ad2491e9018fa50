/*
 * Client side of one connection to a spatial data server, carried over a SpatialEngineSocket. Each
 * request writes a command name, then a parameter count, then that many "key=value" strings,
 * flushes, and reads the reply from the same socket. Envelope, count, image and update calls read
 * their whole reply before returning. The query methods return a FeatureByteIterator that pulls
 * one binary record per hasNext call and unblocks the connection when the stream ends. A semaphore
 * marks the connection as in use, and a one-minute Swing timer is stopped while it is blocked and
 * restarted when it is freed; SpatialEngineConnectionPool relies on isBlock and getKey to reuse
 * connections.
 */
package org.mivevio.vectorialserver;

import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.io.WKTWriter;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import javax.swing.Timer;

import org.mivevio.core.geometry.ByteRenderer;
import org.mivevio.core.util.NoDataAvailableException;
import org.mivevio.core.util.Semaforo;
import org.mivevio.vectorialserver.util.SdeConnectionTimeOutListener;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;

import sun.misc.BASE64Encoder;

/**
 * Representa una conexion a un servidor de tipo SDE
 */
public class SpatialEngineConnection{
 
    /**
     * Su representacion del Socket
     */
    private SpatialEngineSocket sdeSocket;
    
    /**
     * Marks whether the connection is held by a caller; isBlock, block and unBlock are the only
     * code here that touches it, and each one also stops or restarts the idle timer.
     */
    private Semaforo semaforo;
    
    /**
     * Idle timer with a DEFAULT_TIMEOUT delay. It is not started by the constructor; it first runs
     * when unBlock calls restart, and block, close and a successful isBlock stop it.
     */
    private Timer timer;
    
    /**
     * ipDotNotation del servidor
     */
    private String host;
    
    /**
     * puerto de servicio del servidor
     */
    private int port;
    
    /**
     * fetch size de los cursores que sirve el server
     */
    private int fetchSize;
    
    /**
     * el logueador del cliente al abrir una cconexion
     */
    private Logger log;      
    
    /**
     * fichero de log de esta conexion
     */
    private FileAppender appender;
    
    /**
     * Comandos que acepta el servidor
     */
    public static final String GET_LAYER_ENVELOPE="getLayerEnvelope";
    /**
     * Each command constant is written verbatim as the first string of its request, before the
     * parameter count.
     */
    public static final String GET_LAYER_ENVELOPE_BY_NAME="getLayerEnvelopeByName";
    public static final String GET_NUM_FEATURES="getNumFeatures";
    public static final String QUERY_ENVELOPE="queryLayer";
    public static final String QUERY_SQL="querySQL";
    public static final String QUERY_ITERATOR_ENVELOPE="queryIteratorEnvelope";
    public static final String QUERY_ITERATOR_GEOMETRY="queryIteratorGeometry";
    public static final String QUERY_ITERATOR_SQL="queryIteratorSQL";
    public static final String UPDATE_FEATURES="updateFeatures";
    public static final String UPDATE_SINGLE_FEATURE="updateSingleFeature";
    public static final String ITERA_ALL="iteraAllFeatures";    
    public static final String GET_COVERAGE_BY_ENVELOPE="getCoverageByEnvelope";
    public static final String GET_ENVELOPE_OF_COVERAGE="getCoverageEnvelope";    
    
    /**
     * valor por defecto del fetchSize para un cursor
     */
    public static final int DEFAULT_FETCH_SIZE=10;
    
    /**
     * Define el tiempo de timeout para una conexion con el servidor
     */
    public static final int DEFAULT_TIMEOUT = 60000;    //un minuto
    
    /*
     * Creamos una nueva conexion con fetch por defecto
     */
    
    public SpatialEngineConnection(String serverHost,int serverPort) {
     // Delegates with DEFAULT_FETCH_SIZE, so cursor requests from this connection send "fetch=10"
     // until setFetchSize changes it.
     this(serverHost,serverPort,DEFAULT_FETCH_SIZE);   
    }
    
    /**
     * Creamos una nueva conexion y le azignamos un fetch 
     */
    public SpatialEngineConnection(String serverHost, int serverPort, int fetchSize) {
        this.fetchSize = fetchSize;
        this.host=serverHost;
        this.port=serverPort;        
        // The socket is created here, so building a connection (as the pool does when no free one
        // matches) always opens a new socket to host:port.
        this.sdeSocket = new SpatialEngineSocket(host,port,true);
        // The timer must exist before any block, unBlock or isBlock call, because all three
        // dereference it.
        initTimer();
        this.semaforo=new Semaforo(false);
        //inicializamos su log
        initLog();
    }

    /**
     * Only requests sent after this call use the new value, since each cursor request writes
     * fetchSize into its own "fetch=" parameter.
     */
    public void setFetchSize(int fetchSize) {
        this.fetchSize = fetchSize;
    }

    /**
     * Iterators already returned keep their own reference to the previous socket and go on reading
     * from it.
     */
    public void setSdeSocket(SpatialEngineSocket aSdeSocket) {
        this.sdeSocket = aSdeSocket;
    }    

    /**
     * Retorna un mecanismo para buscar conexiones en la tabla, un identificador
     * para ellas
     * @return la clave host:puerto
     */
    public String getKey(){
        return new StringBuffer().append(host).append(":").append(port).toString();
    }
    
    public Logger getLog() {
        return log;
    }    

    public int getFetchSize() {
        return fetchSize;
    }

    public SpatialEngineSocket getSdeSocket() {
        return sdeSocket;
    }

    public boolean isBlock(){
        // When tryblock reports true, this call has just taken the semaphore itself, so the idle
        // timer is stopped and false is returned. The pool then hands out this connection already
        // blocked for its new user.
        boolean b=semaforo.tryblock();
        if(b){
            timer.stop();
        }
        return !b;
    }
    
    public Envelope getLayerEnvelope(int idLayer){
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" va a pedir el Envelope de ").append(idLayer).toString());          
        // Request with a single parameter, "idLayer=<id>"; the reply is four doubles.
        this.sdeSocket.writeString(SpatialEngineConnection.GET_LAYER_ENVELOPE);
        this.sdeSocket.writeInt(1);
        this.sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idLayer).toString());
        this.sdeSocket.flush();        
        try{
            // The server sends xMin, yMin, xMax, yMax, but the Envelope constructor takes x1, x2,
            // y1, y2. So a reply of 0, 10, 100, 50 becomes new Envelope(0, 100, 10, 50), covering
            // x 0..100 and y 10..50.
            double xMin=sdeSocket.readDouble();
            double yMin=sdeSocket.readDouble();
            double xMax=sdeSocket.readDouble();
            double yMax=sdeSocket.readDouble();
            return new Envelope(xMin,xMax,yMin,yMax);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Same exchange as the id version, but keyed by "nameLayer=". Only NoDataAvailableException
     * and SDEException are caught here, so any other runtime exception from the socket reaches the
     * caller.
     */
    public Envelope getLayerEnvelope(String layerName){
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" va a pedir el envelope de ").append(layerName).toString());
        sdeSocket.writeString(SpatialEngineConnection.GET_LAYER_ENVELOPE_BY_NAME);
        sdeSocket.writeInt(1);
        sdeSocket.writeChars(new StringBuffer().append("nameLayer=").append(layerName).toString());
        sdeSocket.flush();        
        try{        
            double xMin=sdeSocket.readDouble();
            double yMin=sdeSocket.readDouble();
            double xMax=sdeSocket.readDouble();
            double yMax=sdeSocket.readDouble();           
            return new Envelope(xMin,xMax,yMin,yMax);
        }catch(NoDataAvailableException e){
            e.printStackTrace();
        }catch(SDEException e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Retorna el envelope de un coverage a partir de su BLOB_ID
     * @param idCoverage
     * @return el envelope, o null si hay error
     */
    public Envelope getCoverageEnvelope(long idCoverage){
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" hace un queryIterator de ").append(idCoverage).toString());   
        
        // The reply has the same four-double layout as the layer envelope, reordered the same way
        // for Envelope.
        sdeSocket.writeString(GET_ENVELOPE_OF_COVERAGE);
        sdeSocket.writeInt(1);
        sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idCoverage).toString());
        sdeSocket.flush();
        try{        
            double xMin=sdeSocket.readDouble();
            double yMin=sdeSocket.readDouble();
            double xMax=sdeSocket.readDouble();
            double yMax=sdeSocket.readDouble();           
            return new Envelope(xMin,xMax,yMin,yMax);
        }catch(NoDataAvailableException e){
            e.printStackTrace();
        }catch(SDEException e){
            e.printStackTrace();
        }
        return null;
    }    
    
    /**
     * Obtiene imagen de BLOB_ID  con dimension y envelope
     * @param idCoverage
     * @param envelope
     * @param width
     * @param height
     * @return la imagen, o null si la zona esta fuera de rango o hay error
     */
    public BufferedImage getCoverageImage(long idCoverage,Envelope envelope, int width, int height){
        BufferedImage solucion=null;
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" hace un getCoverageImage de ").append(idCoverage).toString());   
        sdeSocket.writeString(GET_COVERAGE_BY_ENVELOPE);
        // Seven parameters follow: the coverage id, the four envelope corners, then the output
        // width and height in pixels.
        sdeSocket.writeInt(7);
        sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idCoverage).toString());
        sdeSocket.writeChars(new StringBuffer().append("xMin=").append(envelope.getMinX()).toString());
        sdeSocket.writeChars(new StringBuffer().append("yMin=").append(envelope.getMinY()).toString());
        sdeSocket.writeChars(new StringBuffer().append("xMax=").append(envelope.getMaxX()).toString());
        sdeSocket.writeChars(new StringBuffer().append("yMax=").append(envelope.getMaxY()).toString());
        sdeSocket.writeChars(new StringBuffer().append("width=").append(width).toString());
        sdeSocket.writeChars(new StringBuffer().append("height=").append(height).toString());
        sdeSocket.flush();
        boolean exito=false;
        try{
            // The server first answers with a flag. Only when it is true do the JPEG bytes follow
            // on the raw input stream; when it is false, nothing more is read and null is
            // returned.
            exito=sdeSocket.readBoolean(); 
            if(exito){
                //Formato Jpg
                solucion=readImageAsJPG();
            }else{
                System.out.println("zona fuera de rango");
            }
        }catch(NoDataAvailableException ex){
            ex.printStackTrace();
        }
        return solucion;
    }
    
    /**
     * retorna el numero total de objetos geometricos que tiene un layer
     * @param idLayer
     * @return el numero de objetos, o -1 si hay error
     */
    public int getNumFeatures(int idLayer){
        // The request carries one parameter, and the reply is a single int read straight from the
        // socket. A NoDataAvailableException makes the method return -1 instead of a count.
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" hace un count(*) de ").append(idLayer).toString());              
        sdeSocket.writeString(SpatialEngineConnection.GET_NUM_FEATURES);
        sdeSocket.writeInt(1);        
        sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idLayer).toString());
        sdeSocket.flush();
        try{        
            int numFeatures=sdeSocket.readInt();            
            return numFeatures;
        }catch(NoDataAvailableException e){
            e.printStackTrace();
        }
        return -1;
    }
   
    /**
     * Ponemos el semaforo a block
     */
    public void block(){
        // Stops the idle timer so it does not fire while a caller holds the connection.
        semaforo.block();
        timer.stop();
    }

    public void unBlock(){
        // Frees the semaphore, then restarts the idle timer so the full DEFAULT_TIMEOUT is counted
        // again from this moment.
        semaforo.unblock();
        timer.restart();
    }
    
    /**
     * Cierra el socket
     */
    public void close(){
        // This closes the socket and its log file. The connection stays in the pool's list;
        // SpatialEngineConnectionPool.elimina removes it and closes it.
        log.info(new StringBuffer().append("Eliminamos el socket").append(this.sdeSocket.toString()).toString());
        // The timer is stopped after the socket is closed, so it won't fire again for a closed
        // connection.
        this.sdeSocket.close();
        timer.stop();
        // The appender is null if its log file could not be opened in initLog. Removing it from
        // the shared class logger stops other connections' messages from reaching this
        // connection's file.
        if(appender!=null){
            log.removeAppender(appender);
            appender.close();
        }
    }

    /**
     * Busca por rectangulo
     */
    public Iterator queryIterator(Envelope envelope,int idLayer){
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" va a hacer un query por rectangulo de ").append(idLayer).toString());        	                
        sdeSocket.writeString(QUERY_ITERATOR_ENVELOPE);
        
        // The count of six covers idLayer, the four corners and fetch, and it must equal the
        // number of writeChars calls that follow.
        sdeSocket.writeInt(6);
        sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idLayer).toString());
        sdeSocket.writeChars(new StringBuffer().append("xMin=").append(envelope.getMinX()).toString());
        sdeSocket.writeChars(new StringBuffer().append("yMin=").append(envelope.getMinY()).toString());
        sdeSocket.writeChars(new StringBuffer().append("xMax=").append(envelope.getMaxX()).toString());
        sdeSocket.writeChars(new StringBuffer().append("yMax=").append(envelope.getMaxY()).toString());        
        sdeSocket.writeChars(new StringBuffer().append("fetch=").append(fetchSize).toString());
        
        sdeSocket.flush(); 
                
        // Nothing is read here. The reply stays on the socket until the caller iterates, so the
        // connection should not send another request until the iterator has reported the end.
        return new FeatureByteIterator(sdeSocket,this);
    }

    /**
     * Busca por geometria
     */
    public Iterator queryIteratorByGeometry(Geometry geometry,int idLayer){
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" hace un query by geometry de ").append(idLayer).toString());         
        sdeSocket.writeString(QUERY_ITERATOR_GEOMETRY);
        // Three parameters follow: the layer id, the geometry as WKT text (for example "POINT (1
        // 2)"), and the fetch size.
        sdeSocket.writeInt(3);        
        sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idLayer).toString());
        String wktGeometry=new WKTWriter().write(geometry);
        sdeSocket.writeString(new StringBuffer().append("geometry=").append(wktGeometry).toString());
        sdeSocket.writeString(new StringBuffer().append("fetch=").append(fetchSize).toString());
        sdeSocket.flush();
        return new FeatureByteIterator(sdeSocket,this); 
    }    
    
    public Iterator query(Envelope envelope,int idLayer){
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" hace un query de ").append(idLayer).toString());         
        sdeSocket.writeString(QUERY_ENVELOPE);
        // Sends the same six parameters as queryIterator(Envelope, int) but under the
        // QUERY_ENVELOPE command; the reply is read through the same kind of iterator.
        sdeSocket.writeInt(6);
        sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idLayer).toString());
        sdeSocket.writeChars(new StringBuffer().append("xMin=").append(envelope.getMinX()).toString());
        sdeSocket.writeChars(new StringBuffer().append("yMin=").append(envelope.getMinY()).toString());
        sdeSocket.writeChars(new StringBuffer().append("xMax=").append(envelope.getMaxX()).toString());
        sdeSocket.writeChars(new StringBuffer().append("yMax=").append(envelope.getMaxY()).toString());
        sdeSocket.writeChars(new StringBuffer().append("fetch=").append(fetchSize).toString());
        sdeSocket.flush();          
        return new FeatureByteIterator(sdeSocket,this);
    }
    
    public List query(String whereSQL,int idLayer){
        return null;
    }
    
    public Iterator queryIterator(String whereSQL,int idLayer){
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" hace un queryIterator de ").append(idLayer).toString());         
        sdeSocket.writeString(QUERY_ITERATOR_SQL);
        // The WHERE fragment is appended as-is after "sqlWhere=", with no escaping.
        sdeSocket.writeInt(3);
        sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idLayer).toString());
        sdeSocket.writeChars(new StringBuffer().append("sqlWhere=").append(whereSQL).toString());
        sdeSocket.writeChars(new StringBuffer().append("fetch=").append(fetchSize).toString());
        sdeSocket.flush();  
        return new FeatureByteIterator(sdeSocket,this);
    }    
    
    /**
     * Iterador de todos los geometricos de una FeatureCollection
     */
    public Iterator iteraAllFeatures(int idLayer){
        log.info(new StringBuffer().append("La conexion ").append(sdeSocket.toString()).append(" hace un iteraAll de ").append(idLayer).toString());                 
        sdeSocket.writeString(ITERA_ALL);
        // Only the layer and the fetch size are sent, so the server streams every feature of the
        // layer.
        sdeSocket.writeInt(2);
        sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idLayer).toString());        
        sdeSocket.writeChars(new StringBuffer().append("fetch=").append(fetchSize).toString());         
        sdeSocket.flush(); 
        return new FeatureByteIterator(sdeSocket,this);
    }
    
    /**
     * anadimos un array de geometricos al layer
     * @param features
     * @param idLayer
     */
    public void addAll(Feature[] features,int idLayer){
       sdeSocket.writeString(UPDATE_FEATURES);
       sdeSocket.writeInt(2);
       sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idLayer).toString());
       sdeSocket.writeChars(new StringBuffer().append("fetch=").append(fetchSize).toString());         
       sdeSocket.flush();
       //FALTA MOSTRAR AL SERVIDOR TODOS LOS GEOMETRICOS
    }
    
    public void updateAll(Feature[] features,int idLayer){
        
    }    
    
    /**
     * SE PROMETE UN GID DE RETORNO
     * @param feature
     */
    public int update(Feature feature,int idLayer){
      // Two parameters: the layer id, then the feature serialised by ByteRenderer and sent as
      // Base64 text after "feature=".
      sdeSocket.writeString(UPDATE_SINGLE_FEATURE);
      sdeSocket.writeInt(2);
      sdeSocket.writeChars(new StringBuffer().append("idLayer=").append(idLayer).toString());
            byte[] featureBytes=null;
            try{
                featureBytes = ByteRenderer.featureToBytes((BasicFeature)feature);
                String st=new BASE64Encoder().encodeBuffer(featureBytes);                
                sdeSocket.writeChars(new StringBuffer().append("feature=").append(st).toString());    
                sdeSocket.flush();
                // The server answers with one int, the gid. An IOException during serialisation or
                // writing makes the method return -1.
                int gid=sdeSocket.readInt();    
                return gid;                
            }catch(IOException ex){  
                log.error("Error al updatear feature",ex);
                return -1;
            }
    }    
   
    public void cancelar(boolean cancelar){
        // Sends just the flag, with no command name or parameter count, unlike every other request
        // in this class.
        sdeSocket.writeBoolean(cancelar);
        sdeSocket.flush();
        log.info(new StringBuffer().append("Hemos pedido a la conexion de servidor que cancelar=").append(cancelar).toString());
    }
    
    /**
     * INICIALIZAMOS EL TIMER
     */
    private void initTimer(){
        // The listener is built before the timer because the Timer constructor needs it; the timer
        // is then handed back to the listener through setTimer.
        SdeConnectionTimeOutListener listener = new SdeConnectionTimeOutListener(this);
        timer = new Timer(DEFAULT_TIMEOUT,listener);
        listener.setTimer(timer);
    }
    private void initLog(){
        // log4j returns the same Logger for this class name to every connection. Each connection
        // adds its own appender to it, so a message logged by any connection is written to every
        // log file still open.
        log=Logger.getLogger(SpatialEngineConnection.class);
        SimpleLayout layout=new SimpleLayout();
        appender=null;
        // The file name uses this object's hashCode, for example "./ConectionCliente_12345.log",
        // and the false argument truncates any existing file with that name.
        String pathLogFile=new StringBuffer().append("./ConectionCliente_").append(this.hashCode()).append(".log").toString();
        try{appender=new FileAppender(layout,pathLogFile,false);}catch(Exception e){System.out.println("Problemas con el fichero de log");e.printStackTrace();};
        log.addAppender(appender);
        // With the level at ERROR, the info calls made before each request are discarded; only
        // log.error messages reach the files.
        log.setLevel(Level.ERROR);
    }
   
    private BufferedImage readImageAsJPG(){
     //Formato JPG
        InputStream in =(InputStream)sdeSocket.getInputStream();
        JPEGImageDecoder decoder = JPEGCodec.createJPEGDecoder(in);
        try {
            return decoder.decodeAsBufferedImage();
        } catch (ImageFormatException ex) {
            ex.printStackTrace();          
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    
    /**
     Iterador de un cursor de features
     */
    public class FeatureByteIterator implements Iterator{
        
        /**
         * The socket this iterator reads from. It is set to null after an invalid socket state, so
         * every later hasNext returns false at once.
         */
        private SpatialEngineSocket sdeSocket;
        
        private SpatialEngineConnection connection;
        
        /**
         * Holds the record read by the last hasNext; next returns it without reading anything.
         */
        private byte[] nextBytesFeature;
        
        /**
         * Vector de streams de bytes
         */
        public FeatureByteIterator(SpatialEngineSocket sdeSocket,SpatialEngineConnection connection){
            this.sdeSocket=sdeSocket;
            this.connection=connection;
        }
        
        public SpatialEngineConnection getConnection() {
            return connection;
        }
        
        /**
         * Each call reads one record from the socket, so calling hasNext twice skips a record.
         * Call it exactly once before each next.
         */
        public boolean hasNext(){
            boolean solucion=false;
            if(sdeSocket==null){
                return solucion;
            }
            if(sdeSocket.estado==SpatialEngineProtocol.SDE_ok){
                 try{
                     // A null record marks the end of the cursor. At that point the connection is
                     // unblocked, which restarts its idle timer, and the pool can hand it out
                     // again.
                     nextBytesFeature = sdeSocket.readBinary();
                     if(nextBytesFeature!=null){
                         solucion=true;
                     }else{
                         solucion=false;
                         connection.unBlock();                    
                     }
                }catch(SDEException e){
                    e.printStackTrace();
                    // On a read error the connection is closed and false is returned, so iteration
                    // simply stops.
                    connection.close(); 
                }catch(Exception e){
                    e.printStackTrace();
                    connection.close();     
                }       
            }
            else{
                log.error(new StringBuffer().append("El estado del socket (comunicaciones) no es valido ").append(sdeSocket.estado).toString());
                // When the socket state is anything other than SDE_ok, the connection is removed
                // from the pool, which also closes it.
                SpatialEngineConnectionPool.elimina(connection);
                sdeSocket=null;
            }
            return solucion;
        }    
        /**
         * Returns a byte[] typed as Object, and returns the same array again if called twice
         * without an intervening hasNext.
         */
        public Object next(){
            return nextBytesFeature;
        }
        public void remove(){
            
        }
  
    }
    	
}
