/*
 * Base for SQL-backed feature accessors: it holds the spatial index, the primary-key-aware schema
 * and the scale limits that subclasses read, and turns an envelope into primary-key values through
 * getCandidatos. Subclasses must set the spatial index, and setSchema must be called before
 * getCandidatos, because each key is built from the schema's primary key type.
 */
package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.io.IOException;
import java.util.List;

import org.mivevio.core.feature.FeaturePrimaryKeyType;
import org.mivevio.core.feature.FeaturePrimaryKeyValue;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.spatialindex.FileSpatialIndex;

public abstract  class AbstractSqlDataAccesor implements JumpDataAccesorIF {

	protected FileSpatialIndex spatialIndex;
	protected FeatureSchemaWithPK schema;
	
	protected double escalaMaxima;
	protected double escalaMinima;

	public void setSchema(FeatureSchemaWithPK schema) {
		this.schema = schema;
	}
	public void setEscalaMaxima(double escalaMaxima) {
		this.escalaMaxima = escalaMaxima;
	}
	public void setEscalaMinima(double escalaMinima) {
		this.escalaMinima = escalaMinima;
	}
	public FeatureSchema getSchema() {
		return schema;
	}

	public abstract List getFeatures();
	public abstract List getByAttribute(String attributeName, Object attributeValue);
	public abstract List getByAttribute(String[] attributeNames, Object[] attributeValues);
	public abstract int addFeature(Feature newFeature);
	public abstract List query(Envelope rectangle);
	public abstract void addAll(Feature[] features);


	/**
	 * Queries the spatial index for ids inside the envelope and wraps each one as a
	 * single-attribute key at position 0. It returns null both when the index read fails and when
	 * no id is found, so callers must treat null as no candidates.
	 */
	protected FeaturePrimaryKeyValue[] getCandidatos(Envelope envelope) {
		FeaturePrimaryKeyValue[] consulta = null;
		List gids = null;

		try {
			gids = spatialIndex.query(envelope);
		} catch (IOException io) {
			io.printStackTrace();
			return null;
		}

		if (gids.size() == 0)
			return null;

		consulta = new FeaturePrimaryKeyValue[gids.size()];

		for (int i = 0; i < gids.size(); i++) {
			Long gid = (Long) gids.get(i);
			//ID deberia de estar en el schema pero por parametro
			FeaturePrimaryKeyType pkSchema = schema.getPrimaryKeyType();
			FeaturePrimaryKeyValue primaryKey= new FeaturePrimaryKeyValue(pkSchema);
			primaryKey.setTipo(pkSchema);
			primaryKey.addFeatureAttr(0, gid);
			consulta[i] = primaryKey;

		}
		return consulta;
	}

}
