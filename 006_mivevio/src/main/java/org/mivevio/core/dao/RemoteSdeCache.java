/*
 * Keeps features in memory in a JTS Quadtree keyed by their envelopes, with a map used to reject
 * duplicates and an envelope that grows to cover every inserted feature. Queries answer only when
 * the box meets that covered region. Insertion stops silently once the count reaches the cap.
 */
package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.index.quadtree.Quadtree;
import com.vividsolutions.jump.feature.Feature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RemoteSdeCache {
    private Quadtree quadtree= new Quadtree();
    /**
     * Each feature is stored as both key and value. Only containsValue is used, which compares
     * with equals across all entries.
     */
    private HashMap map = new HashMap();
    private Envelope envelope;
    private int maxElementsCache= DEFAULT_MAX_ELEMENTS_CACHE;
    private int numElementsCache=0;
    public static final int DEFAULT_MAX_ELEMENTS_CACHE=10000;
    /**Dice si lo que buscan esta contenido en el cache
     */
    public boolean isContained(Envelope aEnvelope){
        if (envelope==null) return false;
        return envelope.contains(aEnvelope);
    }
    
    public Iterator queryIterator(Envelope aEnvelope){
        if (verificarSiAtendemos(aEnvelope))
            return quadtree.query(aEnvelope).iterator();
        else
            return new ArrayList().iterator();
    }
    
    public List query(Envelope aEnvelope){
        if (verificarSiAtendemos(aEnvelope))
            return quadtree.query(aEnvelope);
        else
            return new ArrayList();
    }
    public void insert(Feature feature){
        // At the cap of 10000, further features are dropped without notice. The count only grows,
        // since nothing here removes entries.
        if (numElementsCache>=maxElementsCache) return ;
        if (map.containsValue(feature))return ;
        Envelope fetEnvelope=feature.getGeometry().getEnvelopeInternal();
        // The first envelope is copied so that later expandToInclude calls do not alter the
        // feature's own internal envelope.
        if (envelope==null) envelope=new Envelope(fetEnvelope);
        else
            envelope.expandToInclude(fetEnvelope);
        quadtree.insert(fetEnvelope,feature);
        map.put(feature,feature);
        numElementsCache++;
    }
    
    /** Pendiente de implementar: devuelve siempre null.
     */
    public Geometry dimeZonasNoCubiertas(Envelope aEnvelope){
        
        return null;
    }
    /** Devuele true si la caja está completamente contenida en la región
     * cubierta por el cache y false en caso contrario.
     */
    public boolean contains(Envelope aEnvelope){
        if (envelope==null) return false;
        return envelope.contains(aEnvelope);
        
    }
    
    private boolean verificarSiAtendemos(Envelope aEnvelope){
        if (envelope==null) return false;
        // Intersection, not containment, is tested. A box that only partly overlaps the covered
        // region still gets the cached features in the overlap, and isContained tells whether the
        // answer is complete.
        if (!envelope.intersects(aEnvelope))
            return false;
        return true;
    }
}
