package org.mivevio.core.dao;

import java.util.ArrayList;

import org.mivevio.core.feature.BasicFeatureWithPK;
import org.mivevio.vectorialserver.SpatialEngineConnection;

/**
 * Decodes features from a remote byte stream and keeps every feature it returns, so close() can
 * hand them to the cache.
 */
public class RemoteSdeIterator implements FeatureIterator{
    private SpatialEngineConnection.FeatureByteIterator featureBytesIterator;
    private RemoteSdeServerDataAccesor dataAccesor;
    private BasicFeatureWithPK nextFeature;
    private int numFeaturesDevueltos;
    private int fetchSize;
    private boolean mustContinue=true;
    private boolean terminado=false;
    private ArrayList featuresDevueltos;
    public static final int DEFAULT_FETCH_SIZE=10;
    
    /** Creates a new instance of RemoteSdeIterator */
    public RemoteSdeIterator(SpatialEngineConnection.FeatureByteIterator bytesIterator,
            RemoteSdeServerDataAccesor dataAccesor,int fetchSize) {
        featureBytesIterator=bytesIterator;
        this.dataAccesor=dataAccesor;
        this.fetchSize=fetchSize;
        featuresDevueltos=new ArrayList();
        numFeaturesDevueltos=0;
    }
    public RemoteSdeIterator(SpatialEngineConnection.FeatureByteIterator bytesIterator,RemoteSdeServerDataAccesor dataAccesor) {
        this(bytesIterator,dataAccesor,DEFAULT_FETCH_SIZE);
    }
    
    public boolean hasNext() {
        // The byte iterator releases the connection when it reaches the end of the cursor.
        terminado=!featureBytesIterator.hasNext();
        return !terminado;
    }
    /**Cancela la iteración
     */
    public void cancel(){
        mustContinue=false;
    }
    /**Cancela la iteración y consume todos los features que faltan de la conexión.
     */
    public void forzarCancelacion(){
        // The remaining features are still read and decoded until the byte iterator is exhausted.
        cancel();
        while(hasNext()) next();
    }
    public Object next() {
        byte[] bytes;
        BasicFeatureWithPK  solucion=null;
        // A null or empty byte array makes next() return null and is not counted.
        bytes=(byte[])featureBytesIterator.next();
        if (bytes!=null && bytes.length>0){
            solucion=(BasicFeatureWithPK)dataAccesor.leeFeature(bytes);
            featuresDevueltos.add(solucion);
            numFeaturesDevueltos++;
            // After every fetchSize features (the 10th, 20th, ... with the default), the
            // connection is told whether to stop: true once cancel() has been called, false
            // otherwise.
            if (numFeaturesDevueltos%fetchSize==0){
                featureBytesIterator.getConnection().cancelar(!mustContinue);
            }
        }
        return solucion;
    }
    
    public void remove() {
    }
    public void close() {
        // An unfinished iteration is cancelled and drained, so its connection goes back to the
        // pool. A cancelled iteration is not cached, since its list may be partial.
        if (!terminado)
            forzarCancelacion();
        if (mustContinue)
            dataAccesor.addToCache(featuresDevueltos);
    }
}
