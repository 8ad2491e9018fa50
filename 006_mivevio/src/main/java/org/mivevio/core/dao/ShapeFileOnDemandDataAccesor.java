/*
 * Reads features from a shapefile one record at a time: the record index file gives each record's
 * offset and length in the .shp file, and the .dbf file gives its attributes, both joined in
 * leeFeature. Spatial queries go through a resolver picked at construction. A non-empty R-tree
 * index file selects the index resolver; otherwise a sequential scan reads every record and keeps
 * those whose envelope intersects the query. Both resolvers wrap record-number iterators in
 * ShapeFeatureIterator, which turns each 1-based number into a feature. setSchema must be called
 * before any feature is read, because leeFeature builds and filters features against that schema.
 */
package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.mivevio.core.feature.FeaturePrimaryKeyValue;
import org.mivevio.core.file.shapefile.reader.DbaseFileRandomAccess;
import org.mivevio.core.file.shapefile.reader.ShapefileRandomAccess;
import org.mivevio.core.query.expressions.SQLExpresion;
import org.mivevio.core.spatialindex.FileRtreeSpatialIndex;
import org.deegree_impl.io.shpapi.IndexFile;
import org.deegree_impl.io.shpapi.IndexRecord;
import org.deegree_impl.io.shpapi.SHPEnvelope;

public class ShapeFileOnDemandDataAccesor implements JumpDataAccesorIF{

	public static final String SHP_EXTENSION = ".shp";
	public static final String INDEX_EXTENSION = ".sdx";
	public static final String DBF_EXTENSION = ".dbf";

	/**
	 * Part of the R-tree file name, built as spatialIndexPath/rtree_<shape name>.idx.
	 */
	public static final String SPATIAL_INDEX_EXTENSION = ".idx";


	/**
	 * Schema each read feature is built with; only .dbf fields it names are copied, so it may hold
	 * fewer fields than getShapefileSchema returns.
	 */
	private FeatureSchema  schema;

	private DbaseFileRandomAccess dbaseFile;

	/**
	 * Opened with the extensionless shape path; it supplies the record count, each record's offset
	 * and length, and the file MBR.
	 */
	private IndexFile indexFile;

	private ShapefileRandomAccess shapeFile;

	private FileRtreeSpatialIndex spatialIndexFile;

	private String spatialIndexPath;

	private String shapePath;

	private static GeometryFactory geometryFactory = new GeometryFactory();

	/**
	 * Chosen by verifyIndex and replaced by createIndex, so later queries use whichever was set
	 * last.
	 */
	private SpatialQueryResolver queryResolver;

	private double escalaMinima;

	private double escalaMaxima;

	private boolean editable;

	/**
	 * shapePath carries no extension, e.g. "/data/roads" opens /data/roads.dbf and
	 * /data/roads.shp.
	 */
	public ShapeFileOnDemandDataAccesor(String spatialIndexPath, String shapePath){
		this.spatialIndexPath = spatialIndexPath;
		this.shapePath = shapePath;
		// A failure to open any file is thrown, so no accessor is built without its files.
		try {
			indexFile = new IndexFile (shapePath);
			dbaseFile = new DbaseFileRandomAccess(shapePath + DBF_EXTENSION);
			shapeFile = new ShapefileRandomAccess(new RandomAccessFile(shapePath + SHP_EXTENSION, "r"));
			verifyIndex();
		} catch (Exception ex) {
			throw new RuntimeException("No se puede abrir el shapefile " + shapePath, ex);
		}
	}
	private void verifyIndex() throws IOException {
		if(isSpatialIndexed()){
			// Keeps the text after the last separator, e.g. "/data/roads" gives "roads"; with no
			// separator lastIndexOf is -1 and the whole path is kept.
			String shapeName = shapePath.substring(
					shapePath.lastIndexOf(File.separator) + 1, shapePath.length());
			spatialIndexFile = new
			FileRtreeSpatialIndex(spatialIndexPath, shapeName);
			queryResolver = new FileSpatialIndexQueryResolver(spatialIndexFile, this);
		}
		else
			queryResolver = new SequentialScanQueryResolver(this);
	}

	/**
	 * For spatialIndexPath "idx" and shapePath "/data/roads" this checks idx/rtree_roads.idx.
	 */
	public boolean isSpatialIndexed(){
		String shapeName = shapePath.substring(
				shapePath.lastIndexOf(File.separator) + 1, shapePath.length());
		String fileName =
		spatialIndexPath + File.separator + "rtree_"+ shapeName + SPATIAL_INDEX_EXTENSION;
		File file = new File(fileName);
		//Un indice vacio o inexistente no cuenta como indexado
		return (file.length() != 0);
	}

	/**
	 * Builds the R-tree by reading every geometry from the .shp file, then switches queries to the
	 * index resolver.
	 */
	public void createIndex() throws IOException, Exception
	{
		String shapeName = shapePath.substring(
				shapePath.lastIndexOf(File.separator) + 1, shapePath.length());
		spatialIndexFile = new FileRtreeSpatialIndex(spatialIndexPath, shapeName);
		spatialIndexFile.createSpatialIndex();
		int numRecords = indexFile.getRecordNum();
		// Keys run 1..numRecords to match leeFeature's 1-based numbering, while index records are
		// 0-based, so key 1 is index record 0.
		for (int i = 1; i <= numRecords; i++) {
			IndexRecord indexRecord = indexFile.getIndexRecord(i -1);
			int offset = indexRecord.getOffset();
			int length = indexRecord.getLength();

			Geometry geometry = shapeFile.read(geometryFactory, offset, length);
			//Inserta en el indice con el numero de registro como clave
			spatialIndexFile.insert(geometry.getEnvelopeInternal(),
					new Long(i));
		}
		//Ya hecho el indice hago un resolver.
		queryResolver = new FileSpatialIndexQueryResolver(spatialIndexFile,
				this);

	}

	/**
	 * Returns a new schema and leaves this.schema unchanged; it can be passed to setSchema to read
	 * every .dbf field.
	 */
	public FeatureSchema getShapefileSchema()

	{
		FeatureSchema fs = new FeatureSchema();

		int numfields = dbaseFile.getNumFields();
		// GEOMETRY comes first, followed by the .dbf fields in file order.
		fs.addAttribute("GEOMETRY", AttributeType.GEOMETRY);

		for(int j = 0; j < numfields; j++){
			fs.addAttribute(dbaseFile.getFieldName(j), AttributeType.toAttributeType(
					dbaseFile.getFieldType(j)));
		}
		return fs;
	}

	//recordNumber empieza en 1
	private Feature leeFeature(int recordNumber) throws IOException, Exception{
		// The .dbf row and the index record both use recordNumber - 1, so record 1 reads .dbf row
		// 0 and index record 0.
		BasicFeature feature = new BasicFeature(schema);
		StringBuffer s = dbaseFile.GetDbfRec(recordNumber -1);
		int numDbfFields = dbaseFile.getNumFields();
		for(int i = 0; i < numDbfFields; i++){
			Object fieldValue = dbaseFile.ParseRecordColumn(s, i);
			String dbfNameField = dbaseFile.getFieldName(i);
			// .dbf fields not named in the schema are skipped, so their values never reach the
			// feature.
			if(schema.hasAttribute(dbfNameField)){
				feature.setAttribute(dbfNameField, fieldValue);
			}
		}
		IndexRecord indexRecord = indexFile.getIndexRecord(recordNumber -1);

		Geometry geometry = shapeFile.read(geometryFactory, indexRecord.getOffset(),
				indexRecord.getLength());
		feature.setGeometry(geometry);
		return feature;
	}

    public void setSchema(FeatureSchema schema) {
		this.schema = schema;
	}

	public FeatureSchema getSchema(){
    	return schema;
    }

	public int addFeature(Feature feature) {
		throw new UnsupportedOperationException("El método addFeature()" +
		" aún no está implementado.");
	}

	/**
	 * Runs the whole query at once and collects the result; null entries from unreadable records
	 * are dropped.
	 */
	public List query(Envelope rectangle){
		ArrayList solucion = new ArrayList();
		Iterator featureIterator = queryResolver.resolve(rectangle);
		while(featureIterator.hasNext()){
			Feature feature = (Feature)featureIterator.next();
			// An unreadable record comes back as null and is left out
			if(feature != null)
				solucion.add(feature);
		}
		return solucion;
	}

	/**
	 * Lazy version of query; features are read as the caller advances, and unreadable records come
	 * back as null.
	 */
	public Iterator queryIterator(Envelope rectangle){
		return queryResolver.resolve(rectangle);
	}

	/**
	 * A record whose read throws is printed and skipped, so the list can be shorter than size().
	 */
	public List getFeatures() {
		ArrayList solucion = new ArrayList();
		int numRecords = indexFile.getRecordNum();
		for(int i = 0; i < numRecords; i++)
			try {
				solucion.add(leeFeature(i + 1));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		return solucion;
	}

	//Hago un iterador por toda la lista de registros...!
	public Iterator getFeaturesIterator()
	{
		// The count is taken once here, so the iterator yields 1..numRecords as Long keys, e.g.
		// size 3 gives 1, 2, 3.
		final int numRecords = size();

		Iterator allRecordsIterator = new Iterator(){
			int numIterados = 0;
			public boolean hasNext() {
				return (numIterados < numRecords);
			}

			public Object next() {
				Long solucion = new Long(numIterados + 1);
				numIterados ++;
				return solucion;
			}

			public void remove() {
			}};
		return new ShapeFeatureIterator(allRecordsIterator, this);
	}

	public Feature[] getByExpresion(SQLExpresion expresion) {
		throw new UnsupportedOperationException("El método getByExpresion()" +
		" aún no está implementado.");
	}

	public Iterator getIteratorByExpresion(SQLExpresion expresion) {
		throw new UnsupportedOperationException("El método getIteratorByExpresion()" +
		" aún no está implementado.");
	}

	public Feature[] getBySQL(String whereSql) {
		throw new UnsupportedOperationException("El método getBySQL()" +
		" aún no está implementado.");
	}

	public Iterator getIteratorBySQL(String whereSql) {
		throw new UnsupportedOperationException("El método getIteratorBySQL()" +
		" aún no está implementado.");
	}

	public List getByAttribute(String atributeName, Object atributeValue) {
		throw new UnsupportedOperationException("El método getByAttribute()" +
		" aún no está implementado.");
	}

	public List getByAttribute(String[] atributeNames, Object[] atributeValues) {
		throw new UnsupportedOperationException("El método getByAttribute()" +
		" aún no está implementado.");
	}

	public void addAll(Collection features) {
		throw new UnsupportedOperationException("El método addAll()" +
		" aún no está implementado.");
	}

	public void update(Feature feature) {
		throw new UnsupportedOperationException("El método update()" +
		" aún no está implementado.");
	}

	/**
	 * SHPEnvelope's west, east, south, north map to JTS Envelope's x1, x2, y1, y2 without reading
	 * any record.
	 */
	public Envelope getEnvelope() {
		//Uso el mbr del indice .shx
		SHPEnvelope shpEnvelope = indexFile.getFileMBR();
		return new Envelope(shpEnvelope.west, shpEnvelope.east, shpEnvelope.south,
				shpEnvelope.north);
	}

	/**
	 * Record count comes from the index file alone, without opening any record.
	 */
	public int size() {
		return indexFile.getRecordNum();
	}

	public void setEscalaMaxima(double escalaMaxima) {
		this.escalaMaxima = escalaMaxima;
	}

	public void setEscalaMinima(double escalaMinima) {
		this.escalaMinima = escalaMinima;
	}

	public Feature[] getByPrimaryKey(FeaturePrimaryKeyValue[] pkValues) {
		throw new UnsupportedOperationException("El método getByPrimaryKey()" +
		" aún no está implementado.");
	}

	public Iterator getIteratorByPrimaryKey(FeaturePrimaryKeyValue[] pkValues) {
		throw new UnsupportedOperationException("El método getIteratorByPrimaryKey()" +
		" aún no está implementado.");
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void createPersistentStore() {
		throw new UnsupportedOperationException("El método createPersistentStore()" +
		" aún no está implementado.");
	}

	/**
	 * Used when no R-tree exists: every record is read and tested against the query box.
	 */
	public class SequentialScanQueryResolver implements SpatialQueryResolver{
		private ShapeFileOnDemandDataAccesor dataAccesor;

		public SequentialScanQueryResolver(ShapeFileOnDemandDataAccesor dataAccesor){
			this.dataAccesor = dataAccesor;
		}

		public Iterator resolve(final Envelope envelope) {
			//Recorre todos los registros filtrando por envelope
			return  new Iterator(){

				// Each resolve call starts a new pass over all records from record 1.
				private Iterator featuresIterator = dataAccesor.getFeaturesIterator();

				//Le piden el próximo...
				private Feature nextFeature;

				// Reads ahead until a feature's envelope intersects the query and holds it in
				// nextFeature; null entries from failed reads are skipped, and the return is true
				// while a feature is held.
				public boolean hasNext() {
					boolean solucion = false;
					while(featuresIterator.hasNext() && !solucion){
						Feature feature = (Feature)featuresIterator.next();
						if(feature == null)
							continue;
						Envelope featureEnvelope = feature.getGeometry().getEnvelopeInternal();
						if(featureEnvelope.intersects(envelope)){
							nextFeature = feature;
							solucion = true;
						}
					}
					return (nextFeature != null);
				}

				// Hands over the feature found by hasNext and clears it, so calling next without a
				// prior hasNext returns null.
				public Object next() {
					Feature solucion = nextFeature;
					nextFeature = null;
					return solucion;
				}

				public void remove() {
				}

			};
		}

	}

	/**
	 * Asks the R-tree for record numbers whose boxes intersect the query and reads only those
	 * records.
	 */
	public class FileSpatialIndexQueryResolver implements SpatialQueryResolver
	{

		private FileRtreeSpatialIndex spatialIndexFile;
		private ShapeFileOnDemandDataAccesor dataAccesor;
		public FileSpatialIndexQueryResolver(FileRtreeSpatialIndex spatialIndexFile, ShapeFileOnDemandDataAccesor dataAccesor){
			this.spatialIndexFile = spatialIndexFile;
			this.dataAccesor = dataAccesor;
		}

		public Iterator resolve(Envelope envelope){
			try {
				return new ShapeFeatureIterator(
					spatialIndexFile.queryIterator(envelope), dataAccesor);
			}
			catch (IOException ex) {
				// An index read failure gives an empty iterator, so query returns an empty list
				// instead of failing.
				return new ArrayList().iterator();
			}
		}
	}

	/**
	 * Turns an iterator of Long record numbers, from the R-tree or getFeaturesIterator, into
	 * features read on demand.
	 */
	public class ShapeFeatureIterator implements FeatureIterator{

		private Iterator indexRecordIterator;

		private ShapeFileOnDemandDataAccesor dataAccesor;

		public ShapeFeatureIterator(Iterator indexRecordIterator, ShapeFileOnDemandDataAccesor dataAccesor){
			this.indexRecordIterator = indexRecordIterator;
			this.dataAccesor = dataAccesor;
		}

		public void close() {
			indexRecordIterator = null;
		}

		public boolean hasNext() {
			return indexRecordIterator.hasNext();
		}

		public Object next() {
			// The key is the 1-based record number stored by createIndex or produced by
			// getFeaturesIterator.
			int nextPosition = ((Long)indexRecordIterator.next()).intValue();
			try {
				return dataAccesor.leeFeature(nextPosition);
			}
			catch (Exception ex) {
				ex.printStackTrace();
				System.out.println("Error tratando de leer el registro " + nextPosition);
				// A failed read yields null instead of throwing; query filters these out and the
				// sequential scan skips them.
				return null;
			}
		}

		public void remove() {
		}

	}

	/**
	 * Maps a query box to an iterator of features, which may include null for unreadable records.
	 */
	public interface SpatialQueryResolver{
		public Iterator resolve(Envelope query);
	}
}
