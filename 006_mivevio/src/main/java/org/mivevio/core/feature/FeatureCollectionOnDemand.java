package org.mivevio.core.feature;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.mivevio.core.dao.FeatureIterator;
import org.mivevio.core.dao.JumpDataAccesorIF;

/**
 * <p>
 * FeatureCollection de JUMP que no guarda nada hasta que se recorre: lee sus features a traves
 * de su JumpDataAccesorIF.
 * </p>
 * The first iteration that runs to the end keeps the features it read, so later iterations,
 * getFeatures, query and size work on memory; until then every call goes to the accessor.
 * Iterators of the accessor are closed as soon as they are drained, or when the caller closes
 * the collection's iterator, so pooled connections go back.
 */
public class FeatureCollectionOnDemand implements FeatureCollection {

    private String name;
    private long identificador;
    private FeatureSchemaWithPK schema;
    private JumpDataAccesorIF dataAccesor;
    /**
     * Features read by the first complete iteration; null while nothing has been loaded.
     */
    private List cargados;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.identificador = id;
    }

    public long getIdentificador() {
        return identificador;
    }

    public void setSchema(FeatureSchemaWithPK schema) {
        this.schema = schema;
    }

    public FeatureSchema getFeatureSchema() {
        return schema;
    }

    public void setDataAccesor(JumpDataAccesorIF dataAccesor) {
        this.dataAccesor = dataAccesor;
        this.cargados = null;
    }

    public JumpDataAccesorIF getDataAccesor() {
        return dataAccesor;
    }

    public Iterator iterator() {
        List enMemoria = cargados;
        if (enMemoria != null) {
            return enMemoria.iterator();
        }
        return new CargaIterator(dataAccesor.getFeaturesIterator());
    }

    public List getFeatures() {
        List solucion = new ArrayList();
        for (Iterator it = iterator(); it.hasNext();) {
            solucion.add(it.next());
        }
        return solucion;
    }

    /**
     * From memory once loaded (features whose geometry envelope meets the rectangle), else through
     * the accessor's queryIterator, which every accessor implements.
     */
    public List query(Envelope envelope) {
        List enMemoria = cargados;
        List solucion = new ArrayList();
        if (enMemoria == null) {
            Iterator it = dataAccesor.queryIterator(envelope);
            while (it.hasNext()) {
                solucion.add(it.next());
            }
            if (it instanceof FeatureIterator) {
                ((FeatureIterator) it).close();
            }
            return solucion;
        }
        for (Iterator it = enMemoria.iterator(); it.hasNext();) {
            Feature feature = (Feature) it.next();
            if (feature.getGeometry() != null
                    && feature.getGeometry().getEnvelopeInternal().intersects(envelope)) {
                solucion.add(feature);
            }
        }
        return solucion;
    }

    public Envelope getEnvelope() {
        return dataAccesor.getEnvelope();
    }

    public int size() {
        List enMemoria = cargados;
        return enMemoria != null ? enMemoria.size() : dataAccesor.size();
    }

    /**
     * Stored through the accessor (which refuses it when not editable) and kept in memory when
     * the collection is loaded.
     */
    public void add(Feature feature) {
        dataAccesor.addFeature(feature);
        List enMemoria = cargados;
        if (enMemoria != null) {
            enMemoria.add(feature);
        }
    }

    public void addAll(Collection features) {
        dataAccesor.addAll(features);
        List enMemoria = cargados;
        if (enMemoria != null) {
            enMemoria.addAll(features);
        }
    }

    /**
     * The accessors cannot delete, so only the loaded copy loses the feature.
     */
    public void remove(Feature feature) {
        List enMemoria = cargados;
        if (enMemoria != null) {
            enMemoria.remove(feature);
        }
    }

    /**
     * Reads one feature ahead, since the accessors' iterators move their cursor in hasNext. When
     * the accessor has no more, its iterator is closed and what was read becomes the loaded copy.
     * A caller that stops early closes it as a FeatureIterator.
     */
    private class CargaIterator implements FeatureIterator {
        private Iterator origen;
        private List leidos = new ArrayList();
        private Object siguiente;
        private boolean haySiguiente;
        private boolean terminado;

        CargaIterator(Iterator origen) {
            this.origen = origen;
            this.terminado = origen == null;
        }

        public boolean hasNext() {
            if (!haySiguiente && !terminado) {
                if (origen.hasNext()) {
                    siguiente = origen.next();
                    haySiguiente = true;
                } else {
                    terminado = true;
                    if (origen instanceof FeatureIterator) {
                        ((FeatureIterator) origen).close();
                    }
                    cargados = leidos;
                }
            }
            return haySiguiente;
        }

        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            haySiguiente = false;
            leidos.add(siguiente);
            return siguiente;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }

        /** For a caller that stops early: closes the accessor's iterator, loading nothing. */
        public void close() {
            if (!terminado) {
                terminado = true;
                if (origen instanceof FeatureIterator) {
                    ((FeatureIterator) origen).close();
                }
            }
        }
    }
}
