/*
 * Reads features through a Hibernate 2.1 session, using a file R-tree index to pick candidate ids
 * and the catalog layer for extent and size. The working path is queryIterator: it checks the
 * envelope width against the scale limits, asks getCandidatos for keys, and passes them to
 * getIteratorByPrimaryKey, which runs an HQL query on the single session opened in the
 * constructor. Most other accessors return null or zero, or do nothing.
 */
package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

import org.mivevio.core.catalogo.FachadaCatalogo;
import org.mivevio.core.catalogo.Layer;
import org.mivevio.core.feature.FeaturePrimaryKeyValue;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.query.expressions.SQLExpresion;
import org.mivevio.core.spatialindex.FileRtreeSpatialIndex;
import org.apache.log4j.Logger;

/* ************************************************************************************
 * <p>
 * Implementacion de estrategia de acceso a datos a traves de la API de
 * persistencia Hibernate 2.1</br>
 * </p>
 * 
 * Implementacion del interfaz
 * {@link org.mivevio.core.dao.JumpDataAccesorIF JumpDataAccesorIF}</br>
 */
public class Hibernate21DataAccesor extends AbstractSqlDataAccesor {

	private Session persistenceSession;

	private SessionFactory persistenceSessionFactory;

	private boolean editable = false;

	public static final int MAX_LENGTH_REQUEST = 1000;

	/**
	 * Builds the session factory from the XML file, opens one session and then the spatial index.
	 * Any exception is only logged, so a failure leaves the fields after it null.
	 */
	public Hibernate21DataAccesor(String spatialIndexPath, String featureCollectionName, String xmlConfiguration) {
		
		try {
		  File file = new File(xmlConfiguration);
		  this.persistenceSessionFactory = new Configuration().configure( file ).buildSessionFactory();
		  this.persistenceSession = persistenceSessionFactory.openSession();
		  this.setSpatialIndex( spatialIndexPath, featureCollectionName);
		}
		catch(Exception ex) {
		  Logger log = Logger.getLogger(Hibernate21DataAccesor.class);
		  log.error("Error al construir la sesion", ex);
		}
	}
	
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
	
	public List getFeatures() {
		return null;
	}

	public List getByAttribute(String atributeName, Object atributeValue) {
		return null;
	}

	public List getByAttribute(String[] atributeNames, Object[] atributeValues) {
		return null;
	}

	public Iterator getFeaturesIterator() {
		return null;
	}

	public  Feature [] getByExpresion(SQLExpresion expresion){
	  return null;
	}	
	
	public Iterator getIteratorByExpresion(SQLExpresion expresion){
	  return null;
	}	

	/**
	 * The extent comes from the catalog layer named like the schema, and with no such layer an
	 * empty Envelope is returned. The JTS constructor takes x1, x2, y1, y2, which is why the
	 * min/max values are passed in that order.
	 */
	public Envelope getEnvelope() {
		FachadaCatalogo catalogo = FachadaCatalogo.getInstance();
		Layer layer = catalogo.getLayer(schema.getName());
		
		if (layer == null)
			return new Envelope();
		
		return new Envelope(layer.getMinx(), layer.getMaxx(), layer.getMiny(),layer.getMaxy());
	}

	public Feature [] getByPrimaryKey(FeaturePrimaryKeyValue [] keys) {
	  return null;
	}

	
	public Iterator getIteratorByPrimaryKey(FeaturePrimaryKeyValue [] keys){
	  // Builds an IN list from each key's toString. For example, keys 4, 9 and 12 give
	  // "...featureID in(4, 9, 12)".
	  StringBuffer hql = new StringBuffer("from HibernateFeature as feature where feature.featureID in(");
	  for(int i = 0; i < keys.length-1; i++)
		hql.append(keys[i].toString()).append(", ");
	  hql.append(keys[keys.length-1].toString()).append(")");
	
	  try {
	   return persistenceSession.iterate( hql.toString());
	  }
	  catch(HibernateException ex) {
		Logger log = Logger.getLogger(getClass());
		log.error("Error al traer los datos con hibernate", ex);
		
		// On a query error an empty iterator is returned, so callers can loop without a null
		// check.
		return new ArrayList().iterator();
	  }      	
	}

	public int addFeature(Feature newFeature) {
	 return 0;	
	}

	public List query(Envelope rectangle) {
	 return null;	
	}

	public void addAll(Feature[] features) {
	}

	/**
	 * Peticion de datos.
	 */
	public Iterator queryIterator(Envelope rectangle) {
	  Logger log = Logger.getLogger(getClass());
	  Iterator solucion = null;

	  // Returns an empty iterator when the envelope width is below escalaMinima or above
	  // escalaMaxima. For example, with limits 100 and 5000, a width of 6000 is rejected.
	  double width = rectangle.getWidth();
	  // La escalas maximas y minimas a las cuales se trabaja en esta capa
	  if ((width < escalaMinima) || (width > escalaMaxima)) {
		log.warn("Fuera del rango de visualizacion");
		return new ArrayList().iterator();
	  }

	  FeaturePrimaryKeyValue[] consulta = getCandidatos(rectangle);

	  // A null result covers both an index error and no hits. More than MAX_LENGTH_REQUEST (1000)
	  // keys also gives an empty iterator instead of one very large IN query.
	  if ((consulta == null ) || (consulta.length > MAX_LENGTH_REQUEST)) {
		log.warn("Problemas con el IDX o demasiados candidatos");
		return new ArrayList().iterator();
	  }

	  log.warn("Pedimos " + consulta.length + " candidatos");
	  solucion = getIteratorByPrimaryKey(consulta);
	  log.warn("Oracle ha procesado la consulta. Empezamos a enviar");
      
	  return solucion;
	}

	public void update(Feature feature) {
		
	}
	
	public int size(){
		FachadaCatalogo catalogo = FachadaCatalogo.getInstance();
		Layer layer = catalogo.getLayer(schema.getName());
		// A null cached size falls back to counting the layer's features through the catalog.
		Integer solucion = layer.getSize();

		if (solucion == null)
			return catalogo.getNumFeatures(layer);
		
		return solucion.intValue();
	}	

	private void setSpatialIndex(String pathIndex, String featureCollectionName){
		try {
			this.spatialIndex = new FileRtreeSpatialIndex(pathIndex,
					featureCollectionName);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	public void setSchema(FeatureSchema schema) {
		// The cast requires a FeatureSchemaWithPK, whose primary key type getCandidatos reads.
		this.schema = (FeatureSchemaWithPK) schema;
	}

	public Feature[] getBySQL(String whereSql) {
		return null;
	}

	public Iterator getIteratorBySQL(String whereSql) {
		return null;
	}

	public void addAll(Collection features) {
		
	}

	public void createPersistentStore() {
		
	}


}
