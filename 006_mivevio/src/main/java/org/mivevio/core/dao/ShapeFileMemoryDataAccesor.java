package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.feature.FeatureSchema;
import com.vividsolutions.jump.feature.FeatureUpdate;
import com.vividsolutions.jump.io.DriverProperties;
import com.vividsolutions.jump.io.ShapefileReader;
import com.vividsolutions.jump.io.ShapefileWriter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.mivevio.core.feature.FeaturePrimaryKeyValue;
import org.mivevio.core.query.expressions.SQLExpresion;
import org.mivevio.core.spatialindex.FileRtreeSpatialIndex;

/**
 * Holds a shapefile's features in memory. A file-backed R-tree maps each feature envelope to the
 * feature's position in the collection. Changes are written back to the shapefile in batches.
 */
public class ShapeFileMemoryDataAccesor implements JumpDataAccesorIF {
    
    
    private String shapePath;
    private String spatialIndexPath;
    private int bathSize ;
    private int numTransactions;    
    private ArrayList updatedFeatures;
    private ArrayList newFeatures;
    private ArrayList deletedFeatures;
    private FileRtreeSpatialIndex spatialIndex;
    protected FeatureSchema schema;
    private boolean editable;
    private FeatureCollection featureCollection;
    //variables que dan las condiciones para mostrar o no la capa
    private double escalaMaxima;
    private double escalaMinima;
    
    
    /** Creates a new instance of ShapeFileMemoryDataAccesor
     * @param spatialIndexPath Ruta del indice espacial.
     * @param shapePath Nombre y ruta de la capa shapefile.
     */
    public ShapeFileMemoryDataAccesor(String spatialIndexPath,String shapePath) {
        this.shapePath = shapePath;
        this.spatialIndexPath = spatialIndexPath;
        // Load or index failures are thrown, so no accessor is built without its features or index.
        try {
            loadShapeFile();
            createIndex();
        }  catch (Exception ex) {
            throw new RuntimeException("No se puede abrir el shapefile " + shapePath, ex);
        }
        updatedFeatures=new ArrayList();
        newFeatures=new ArrayList();
        deletedFeatures=new ArrayList();
        numTransactions=0;
        // Batch size 2: a commit happens whenever numTransactions is a multiple of 2.
        bathSize=2;
        
        
    }
    
    
    /** Carga el shapefile y la coleccion de features.
     *
     */
    private void loadShapeFile() throws Exception {
        ShapefileReader reader=new ShapefileReader();
        DriverProperties driverProperties=new DriverProperties();
        driverProperties.set("File",shapePath);
        featureCollection=reader.read(driverProperties);
        
        
    }
    
    
    /** Persiste los cambios (borrado,insercion y actualizacion) en el shapefile
     *
     */
    public void commit() {
        ShapefileWriter writer=new ShapefileWriter();
        DriverProperties driverProperties=new DriverProperties();
        driverProperties.set("File",shapePath);
        try {
            // Writes the whole collection. The queues are cleared only if the write succeeds, so
            // after a failure rollback can still undo the changes.
            writer.write(featureCollection,driverProperties);
            deletedFeatures.clear();
            updatedFeatures.clear();
            newFeatures.clear();
            
        }catch (Exception ex) {
            throw new RuntimeException("No se ha podido grabar el shapefile " + shapePath, ex);
        }
        
    }
    
    /** Recupera el estado de la cola de features antes de las actualizaciones
     *
     */
    public void rollback() {
        // The in-memory collection is restored and the spatial index is rebuilt from its positions.
        // Since commit empties the queues, only changes since the last commit are undone.
        List features=featureCollection.getFeatures();
        for(int i=0;i<features.size();i++){
            spatialIndex.delete(((Feature)features.get(i)).getGeometry().getEnvelopeInternal(),new Long(i));
        }
        rollBackAdd();
        rollBackUpdate();
        newFeatures.clear();
        updatedFeatures.clear();
        features=featureCollection.getFeatures();
        try {
            for(int i=0;i<features.size();i++){
                spatialIndex.insert(((Feature)features.get(i)).getGeometry().getEnvelopeInternal(),new Long(i));
            }
        }catch (IOException ex) {
            ex.printStackTrace();
        }
        
        
    }
    
    /**
     * Elimina los features de la coleccion de features que se encuentran en la cola de insercion ante
     * el fallo de una transaccion o la recuperacion del proceso de ediccion.*/
    private void rollBackAdd() {
        for (int i=0; i<newFeatures.size();i++){
            featureCollection.remove((Feature)newFeatures.get(i));
        }
    }
    
    
    
    /**
     * Recupera los features de la coleccion de features antes de su actualizacion.*/
    private void rollBackUpdate() {
        for(int i=updatedFeatures.size()-1;i>=0;i--){
            FeatureUpdate update=(FeatureUpdate)updatedFeatures.get(i);
            Feature oldFeature=update.getOriginal();
            Feature newFeature=update.getNew();
            // The updated feature is swapped back for the original it replaced.
            featureCollection.remove(newFeature);
            featureCollection.add(oldFeature);
            
        }
    }
    
    public void setSchema(FeatureSchema schema) {
        this.schema=schema;
    }
    
    public FeatureSchema getSchema() {
        return schema;
    }
    
    /**
     *Añade un feature al shapefile. Este cambio se refleja en el indice espacial y en la cola de insercion..
     *y queda pendiente de persistir.El Shapefile se grabara al final para evitar una degeneración del rendimiento.
     * @param feature
     */
    public int addFeature(Feature feature) {
        try {
            // The size is read before the add, so the stored position is the index the feature
            // gets as the last element. With 5 features, the new one is stored as 5.
            int posicion=featureCollection.size();
            spatialIndex.insert(feature.getGeometry().getEnvelopeInternal(),new Long(posicion));
            newFeatures.add(feature);
            featureCollection.add(feature);
            numTransactions++;
            verifyCommit();
        }catch (IOException ex) {
            ex.printStackTrace();
        }
        return feature.getID();
    }
    
    
    /**
     *Persiste los cambios pendientes si el número de transacciones alcanza un tamaño determinado
     *
     */
    private void verifyCommit() {
        // Only the count after the whole operation is checked. addAll of 3 features starting from
        // 0 reaches 3 and does not commit, skipping over 2. update() increments the count without
        // calling this.
        if ((numTransactions%bathSize)==0){
            commit();
        }
    }
    
    /**Realiza una consulta sobre la coleccion de features apoyandose en el indice espacial cargado en memoria
     *
     * @param rectangle El Envelope que define la ventana que contiene a todos los features devueltos para la visualización.
     *
     * @return La lista de features que intersectan con el Envelope
     */
    public List query(Envelope rectangle) {
        ArrayList solucion= new ArrayList();
        try {
            List features=featureCollection.getFeatures();
            List candidatos=this.spatialIndex.query(rectangle);
            for(int i=0;i<candidatos.size();i++){
                // Index values are list positions, so this relies on the collection's order
                // matching the positions stored when features were indexed.
                int posicion=((Long)candidatos.get(i)).intValue();
                Feature feature=(Feature)features.get(posicion);
                solucion.add(feature);
            }
            return solucion;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return new ArrayList();
    }
    
    /**
     *Segun el criterio seguido en los otros DataAccessors se hara la misma consulta que en el caso del metodo query
     *
     * @param rectangle El Envelope que define la ventana que contiene a todos los features devueltos para la visualización.
     *
     * @return El iterador que recupera los resultados de la consulta
     */
    public Iterator queryIterator(Envelope rectangle) {
        // Built from the complete query() result, so nothing is streamed.
        return query(rectangle).iterator();
    }
    
    /**Devuelve todos los features de la capa.
     *
     * @return Lista de todos los features de la capa.
     */
    public List getFeatures() {
        
        return  featureCollection.getFeatures();
    }
    
    /** Retorna el iterador de todos los features de la coleccion
     * La pecularidad de este iterador es que si devuelve todos o ninguno,
     * luego la capa es pintada en bloque lo que hace que este mecanismo sea efectivo.
     * @return Iterator sobre todos los features.
     */
    public Iterator getFeaturesIterator() {
        return featureCollection.iterator();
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
    
    /**Inserta en bloque .Se insertan en el indice y a nivel de datos. Los cambios persisten una vez alcanzado el límite de inserciones establecido
     *
     * @param features Coleccion de features a insertar.
     */
    public void addAll(Collection features) {
        // Positions are assigned consecutively from the current size, in the collection's
        // iteration order, which must match the order addAll appends them. A failed index insert
        // is printed, and the position still advances.
        int position=this.featureCollection.size();
        newFeatures.addAll(features);
        Iterator iteratorFeatures= features.iterator();
        while(iteratorFeatures.hasNext()){
            Feature feature=  (Feature)iteratorFeatures.next();
            try {
                this.spatialIndex.insert(feature.getGeometry().getEnvelopeInternal(),new Long(position));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            position++;
        }
        featureCollection.addAll(features);
        numTransactions+=features.size();
        verifyCommit();
    }
    
    /** Actualiza un feature en la coleccion de features.
     * Los cambios realizados quedan almacenados en la cola de actualizacion para su posterior recuperación en caso de rollback.
     *  El cambio queda pendiente de persistencia.
     *
     * @param feature El feature actualizado.
     */
    public void update(Feature feature) {
        // Candidates come from the new geometry's envelope, so the old feature is found only if
        // its envelope intersects the new one. Matching uses the int ID. With no match nothing
        // changes.
        List candidatos=this.featureCollection.query(feature.getGeometry().getEnvelopeInternal());
        for(int i=0;i<candidatos.size();i++){
            Feature oldFeature= (Feature)candidatos.get(i);
            if(oldFeature.getID()==feature.getID()){
                FeatureUpdate  update=new FeatureUpdate(oldFeature,feature);
                updatedFeatures.add(update);
                int posicion=featureCollection.getFeatures().indexOf(oldFeature);
                featureCollection.remove(oldFeature);
                featureCollection.add(feature);
                List features=featureCollection.getFeatures();
                // The index follows the list: the features after the old one move back one
                // position, and the updated one is indexed at the end with its new envelope.
                spatialIndex.delete(oldFeature.getGeometry().getEnvelopeInternal(),new Long(posicion));
                for(int j=posicion;j<features.size()-1;j++){
                    spatialIndex.update(((Feature)features.get(j)).getGeometry().getEnvelopeInternal(),new Long(j+1),new Long(j));
                }
                try {
                    spatialIndex.insert(feature.getGeometry().getEnvelopeInternal(),new Long(features.size()-1));
                }catch (IOException ex) {
                    ex.printStackTrace();
                }
                numTransactions++;
                return;
            }
        }
    }
    
    /**Esta metodo devuelve el rectángulo que engloba todos los features incluidos en la capa.
     *
     * @return Rectángulo que engloba los features de la capa.
     */
    public Envelope getEnvelope() {
        return  featureCollection.getEnvelope();
    }
    
    /** Se traduce en el numero de features en la coleccion de feautres.
     *
     * @return El numero de features en la coleccion de features.
     */
    public int size() {
        return  featureCollection.size();
    }
    
    public void setEscalaMaxima(double escalaMaxima) {
        this.escalaMaxima=escalaMaxima;
    }
    
    public void setEscalaMinima(double escalaMinima) {
        this.escalaMinima=escalaMinima;
    }
    
    public Feature[] getByPrimaryKey(FeaturePrimaryKeyValue[] keys) {
        throw new UnsupportedOperationException("El método getByPrimaryKey() aún no está implementado.");
    }
    
    public Iterator getIteratorByPrimaryKey(FeaturePrimaryKeyValue[] keys) {
        throw new UnsupportedOperationException("El método getIteratorByPrimaryKey() aún no está implementado.");
    }
    /** Crea o carga el indice espacial.
     *
     */
    private void createIndex() throws IOException {
        // Takes the text after the last '/' or '\' and drops the last four characters: "/data/rios.shp"
        // gives "rios". Without either separator, it starts from the beginning.
        String shapeName=shapePath.substring(Math.max(shapePath.lastIndexOf("/"),shapePath.lastIndexOf("\\"))+1,shapePath.length()-4);
        // For spatialIndexPath "/idx" and shape "rios", this gives "/idx/rtree_rios.idx".
        String fileName=spatialIndexPath+java.io.File.separator+"rtree"+"_"+shapeName+".idx";
        spatialIndex=new FileRtreeSpatialIndex(spatialIndexPath,shapeName);
        File file = new File( fileName );
        // length() is 0 both for a missing file and for an empty one. In that case every feature
        // is indexed under its list position i; otherwise the existing index file is used as it
        // is.
        if(file.length()==0){
            List features=featureCollection.getFeatures();
            for(int i=0;i<features.size();i++){
                Feature feature=(Feature)features.get(i);
                this.spatialIndex.insert(feature.getGeometry().getEnvelopeInternal(),new Long(i));
            }
        }
        
    }
    
    public void setEditable(boolean editable) {
        this.editable=editable;
    }

    
    public void createPersistentStore(){
        
    }

    
    public Feature[] getBySQL(String whereSql){
        
        return null;
    }

    
    public Iterator getIteratorBySQL(String whereSql){
        
        return null;
    }
    
}
