package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.mivevio.core.feature.FeaturePrimaryKeyValue;
import org.mivevio.core.query.expressions.SQLExpresion;

/**
 * Interfaz para todas las estrategias de acceso a datos.
 * 
 * @todo Deberia de tener un Geometry como parametro en vez de solo el rectangulo
 */
public interface JumpDataAccesorIF {

	/**
	 * Takes a plain FeatureSchema, while the abstract base also offers an overload for a schema
	 * with a primary key.
	 */
	public void setSchema(FeatureSchema schema);
	public FeatureSchema getSchema();

	/**
	 * Returns an int result whose meaning is left to each implementation.
	 */
	public int addFeature(Feature newFeature);

	/**
	 * Returns the features that fall in the rectangle as a list held in memory.
	 */
	public List query(Envelope rectangle);
	/**
	 * Devuelve un escalar de BasicFeature
	 * x inicializar el JUMPFeatureCollection con los 
	 * "todas las entidades geograficas"
	 * x  trabajar con rangos pequenhos y c/c poco eficinte
	 */
	public List getFeatures();
	/** 
	 * Iterador para recior las estructuras de control sin copiarlas en memoria.
	 * Muy útil para recorrer grandes ficheros.
	 */
	public Iterator getFeaturesIterator();

	public  Feature [] getByExpresion(SQLExpresion expresion);

	public Iterator getIteratorByExpresion(SQLExpresion expresion);	
	/** 
	 * <p>Envio una sentencia completa.</p>
	 * @param whereSql Se SQL WHERE debe de estar parametrizada
	 */
	public  Feature [] getBySQL(String whereSql);
	/**
	 * Iterator <b>sin</b> caracter estatico.
	 * @param whereSql SQL.
	 */
	public Iterator getIteratorBySQL(String whereSql);	

	public List getByAttribute(String atributeName,Object atributeValue);

	public List getByAttribute(String[] atributeNames,Object[] atributeValues);	
	/**
	 * Evitar su uso.
	 */
	public void addAll(java.util.Collection features); 
	/**
	 * Actualiza un feature
	 * @param feature
	 */
	public void update(Feature feature);
	/*
	 * TODO 
	 * Comprobar Que significa realmente el <code>envelope</code>
	 */
	public Envelope getEnvelope();
	/**
	 * Numero de elementos del DAO por el cual se esta trabajando
	 */
	
	public int size();

	
	/**
	 * La escala maxima a la cual se deberia de trabajar con esta capa
	 * @param limitescale Pixeles
	 */
	public void setEscalaMaxima(double limitescale);
	/**
	 * La escala minima a la cual se deberia de trabajar con esta capa
	 * @param limitscale Pixeles
	 */
	public void setEscalaMinima(double limitscale);
	
	/**
	 * Returns the features whose primary keys are given, as an array held in memory.
	 */
	public Feature [] getByPrimaryKey(FeaturePrimaryKeyValue [] keys);
	
	/**
	 * Iterator over the features whose primary keys are given. The Hibernate implementation needs
	 * a non-empty array.
	 */
	public Iterator getIteratorByPrimaryKey(FeaturePrimaryKeyValue [] keys);

	/**
	 * Activa o desactiva el modo editable del DataAccesor
	 */
	public void setEditable(boolean editable);
	
	
	/**
	 * Crea un almacen:
	 * <li>Tabla en un SGBD</li>
	 * <li>Indexado espacial</li>
	 * <li>Recurso representable</li>
	 */
	public void createPersistentStore();
    
    /**
     * Iterator over the features in the rectangle. The Hibernate implementation returns an empty
     * iterator when the rectangle is outside the scale limits or when the spatial index yields no
     * candidates or too many.
     */
    public Iterator queryIterator(Envelope rectangle);

	
}
