/*
 * Reads and updates the features of one layer held by a remote spatial engine at host and port,
 * using connections from SpatialEngineConnectionPool. Calls that return a single value, such as
 * getEnvelope, size and update, take a connection and hand it back with libera. Iterating calls
 * pass their connection to a RemoteSdeIterator, which decodes each byte record through leeFeature.
 * The layer is identified by the schema's layer id, so a schema must be set before any remote
 * query. Box queries run only when the box width lies within the scale range.
 */
package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.mivevio.core.feature.BasicFeatureWithPK;
import org.mivevio.core.feature.FeaturePrimaryKeyValue;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.geometry.ByteRenderer;
import org.mivevio.core.query.expressions.SQLExpresion;
import org.mivevio.vectorialserver.SpatialEngineConnection;
import org.mivevio.vectorialserver.SpatialEngineConnectionPool;

public class RemoteSdeServerDataAccesor implements JumpDataAccesorIF  {
    protected FeatureSchemaWithPK schema;
    
    /**
     * These are the lower and upper bounds on the query box width. Both start at 0, so until they
     * are set only a box of width 0 passes the check in query and queryIterator.
     */
    protected double escalaMaxima;
    
    protected double escalaMinima;
    
    private boolean editable=false;
    
    /**
     * Layer extent, fetched on the first getEnvelope call and reused afterwards.
     */
    private Envelope envelope=null;
    
    /**
     * -1 means not yet fetched. After the first size call the remote count is kept, and later
     * updates do not refresh it.
     */
    private int size=-1;
    
    private RemoteSdeCache cache;
    
    private String host;
    private int  port;
    
    /**
     * Count of collected features at which getFeatures asks its iterator to cancel.
     */
    public static final int MAX_FEATURES_IN_MEMORY=200;
    
    
    /** Creates a new instance of RemoteSdeServerDataAccesor */
    public RemoteSdeServerDataAccesor() {
    }
    public RemoteSdeServerDataAccesor(String host,int port,FeatureSchemaWithPK schema) {
        this.host=host;
        this.port=port;
        this.schema=schema;
    }
    /**
     *
     *  Constructor para el acceso a una capa de un SDE.
     *  @param host address del computador donde está el SDE.
     *  @param port puerto por el que atiende el SDE.
     *
     */
    public RemoteSdeServerDataAccesor(String host,int port) {
        // The schema stays null here, so setSchema must run before any method that reads the layer
        // id.
        this.host = host;
        this.port = port;
    }
    public void setSchema(FeatureSchemaWithPK schema) {
        this.schema=schema;
    }
    
    public void setEscalaMaxima(double escalaMaxima){
        this.escalaMaxima=escalaMaxima;
    }
    
    public void setEscalaMinima(double escalaMinima){
        this.escalaMinima=escalaMinima;
    }
    public void setEditable(boolean editable){
        this.editable=editable;
    }
    
    public FeatureSchema getSchema() {
        return schema;
    }
    
    public List getFeatures() {
        System.out.println("Los pedimos TODOS EN MEMORIA layer:"+((FeatureSchemaWithPK)getSchema()).getIdLayer());
        ArrayList solucion=new ArrayList();
        RemoteSdeIterator featureIterator=(RemoteSdeIterator)getFeaturesIterator();
        int numDevueltos=0;
        while(featureIterator.hasNext()){
            
            solucion.add(featureIterator.next());
            numDevueltos++;
            // Reaching the limit only calls cancel. The iterator passes that to the connection
            // when its count is a multiple of the fetch size: the 200th next already sent
            // cancelar(false), so the first cancelar(true) comes at the 210th feature. The loop
            // keeps adding until hasNext is false, so a larger layer yields more than 200.
            if (numDevueltos>=MAX_FEATURES_IN_MEMORY){
                featureIterator.cancel();
            }
        }
        return solucion;
    }
    
    public Iterator getFeaturesIterator() {        
        System.out.println("Los pedimos todos ITERANDO layer:"+((FeatureSchemaWithPK)getSchema()).getIdLayer());
        SpatialEngineConnection.FeatureByteIterator bytesIterator;
        // The connection goes to the returned iterator and is not released here. The caller must
        // read to the end or close the iterator.
        SpatialEngineConnection conexion = SpatialEngineConnectionPool.create(host, port);
        bytesIterator=(SpatialEngineConnection.FeatureByteIterator)conexion.iteraAllFeatures((int)schema.getIdLayer());        
        RemoteSdeIterator solucion=new RemoteSdeIterator(bytesIterator,this,
                RemoteSdeIterator.DEFAULT_FETCH_SIZE);

        return solucion;
    }
    
    public Feature[] getByExpresion(SQLExpresion expresion) {
        throw new UnsupportedOperationException("El método getByExpresion() aún no está implementado.");
    }
    
    public Iterator getIteratorByExpresion(SQLExpresion expresion) {
        throw new UnsupportedOperationException("El método getIteratorByExpresion() aún no está implementado.");
    }
    
    public List getByAttribute(String atributeName, Object atributeValue) {
        throw new UnsupportedOperationException("El método getByAttribute() aún no está implementado.");
    }
    
    public List getByAttribute(String[] atributeNames, Object[] atributeValues) {
        throw new UnsupportedOperationException("El método getByAttribute() aún no está implementado.");
    }
    
    public Envelope getEnvelope() {
        if (envelope==null){
            SpatialEngineConnection conexion = SpatialEngineConnectionPool.create(host, port);
            // The extent is looked up by the schema's name, while the other remote calls use the
            // layer id.
            envelope=conexion.getLayerEnvelope(schema.getName());
            SpatialEngineConnectionPool.libera(conexion);
        }
        
        return envelope;
        
        
    }
    
    public Feature[] getByPrimaryKey(FeaturePrimaryKeyValue[] keys) {
        throw new UnsupportedOperationException("El método getByPrimaryKey() aún no está implementado.");
    }
    
    public Iterator getIteratorByPrimaryKey(FeaturePrimaryKeyValue[] keys) {
        throw new UnsupportedOperationException("El método getIteratorByPrimaryKey() aún no está implementado.");
    }
    
    public int addFeature(Feature feature) {
        throw new UnsupportedOperationException("El método addFeature() aún no está implementado.");
        
    }
    
    /** Devuelve una lista con los Features contenidos en la región proporcionada
     */
    public List query(Envelope rectangle) {
        System.out.println("Buscamos por PICK layer:"+((FeatureSchemaWithPK)getSchema()).getIdLayer());
        ArrayList solucion=new ArrayList();
        double width=rectangle.getWidth();
        
        // Example: with escalaMinima 100 and escalaMaxima 5000, a box 50 or 6000 wide gets an
        // empty list without contacting the server, while one 1000 wide is queried.
        if (width<escalaMinima || width>escalaMaxima){
            return solucion;
        }
        SpatialEngineConnection conexion;
        conexion=SpatialEngineConnectionPool.create(host, port);
        SpatialEngineConnection.FeatureByteIterator bytesIterator= (SpatialEngineConnection.FeatureByteIterator)conexion.query(rectangle,(int)schema.getIdLayer());
        RemoteSdeIterator remoteIterator=new RemoteSdeIterator(bytesIterator,this,RemoteSdeIterator.DEFAULT_FETCH_SIZE);
        
        // The loop reads to the end of the cursor, which lets the byte iterator release the
        // connection. An entry is null where a record had no bytes or failed to decode.
        while (remoteIterator.hasNext()){
            BasicFeatureWithPK feature=(BasicFeatureWithPK)remoteIterator.next();
            solucion.add(feature);
        }
        
        return solucion;
    }
    
    /**Devuelve un iterator que devolverá los Features contenidos en la caja
     */
    public Iterator queryIterator(Envelope rectangle) {
        System.out.println("Buscamos por ZOOM layer:"+((FeatureSchemaWithPK)getSchema()).getIdLayer());
        RemoteSdeIterator solucion=null;
        
        double width=rectangle.getWidth();
        
        if (width<escalaMinima || width>escalaMaxima){
            // This return happens before any connection is taken, so nothing needs releasing.
            return new ArrayList().iterator();
        }
        SpatialEngineConnection conexion;
        conexion=SpatialEngineConnectionPool.create(host, port);
        // Unlike query, nothing is read here. The caller drives the RemoteSdeIterator and must
        // finish or close it to free the connection.
        SpatialEngineConnection.FeatureByteIterator bytesIterator= (SpatialEngineConnection.FeatureByteIterator)conexion.queryIterator(rectangle,(int)schema.getIdLayer());
        solucion=new RemoteSdeIterator(bytesIterator,this,
                RemoteSdeIterator.DEFAULT_FETCH_SIZE);
        
        return solucion;
    }
    
    public void addAll(Feature[] features) {
        throw new UnsupportedOperationException("El método addAll() aún no está implementado.");
    }
    
    public void update(Feature feature) {
        System.out.println("Vamos a actualizar el Feature "+feature.getID()+" de layer:"+((FeatureSchemaWithPK)getSchema()).getIdLayer());
        SpatialEngineConnection conexion;
        conexion=SpatialEngineConnectionPool.create(host, port);
        // The feature is sent with the current schema's layer id. The envelope and size cached in
        // this object are left as they were.
        conexion.update(feature,(int)((FeatureSchemaWithPK)getSchema()).getIdLayer());
        SpatialEngineConnectionPool.libera(conexion);
        
    }
    
    public int size() {
        
        if (size<0){
            SpatialEngineConnection conexion = SpatialEngineConnectionPool.create(host, port);
            size=conexion.getNumFeatures((int)schema.getIdLayer());
            SpatialEngineConnectionPool.libera(conexion);
        }
        
        return size;
        
    }
    /**
     *
     * Convierte los contenidos de que ha leido en un Feature
     */
    Feature leeFeature(byte[] bytes) {
        // RemoteSdeIterator.next calls this package-private decoder. It fills a new feature bound
        // to this schema from the bytes, then sets the schema's primary key type on it. An
        // IOException is printed and yields null.
        BasicFeatureWithPK solucion=new BasicFeatureWithPK(schema);
        try {
            ByteRenderer.featureFromBytes(solucion, bytes);
            solucion.setPkType(schema.getPrimaryKeyType());
            return solucion;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    void addToCache(List features) {
        
    }
    
    /**
     * An argument whose static type is FeatureSchema binds here, even if the object is a
     * FeatureSchemaWithPK, so it is stored as one.
     */
    public void setSchema(FeatureSchema schema) {
        // A schema of any other FeatureSchema type makes this cast throw ClassCastException.
        this.schema=(FeatureSchemaWithPK)schema;
    }

    public Feature[] getBySQL(String whereSql){
        
        return null;
    }

    
    public Iterator getIteratorBySQL(String whereSql){
        
        return null;
    }

    
    public void addAll(Collection features){
        
    }

    
    public void createPersistentStore(){
        
    }

    
}
