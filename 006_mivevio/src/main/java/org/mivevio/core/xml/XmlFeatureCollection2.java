/*
 * Parses the same XML layout as XmlFeatureCollection and adds three things: a numeric collection
 * id and preload flag, registration of each finished collection in RepositorioFeatureCollection,
 * and FeatureDataSet elements that load a shapefile into an indexed collection. startElement
 * dispatches to helpers that fill shared fields, and endElement attaches schema and key and
 * registers the collection when FeatureCollection closes. The preload flag is written by
 * leeFeatureCollection and consumed by leeDataAccesor, which walks every feature once the accessor
 * is attached. FeatureCollection must open before Schema, because the schema copies the
 * collection's name and identifier at its start tag.
 */
package org.mivevio.core.xml;

import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.feature.IndexedFeatureCollection;
import com.vividsolutions.jump.io.DriverProperties;
import com.vividsolutions.jump.io.ShapefileReader;

import java.util.Iterator;

import org.mivevio.core.dao.JumpDataAccesorIF;
import org.mivevio.core.dao.UnknownDataAccesorTypeException;
import org.mivevio.core.feature.FeatureCollectionOnDemand;
import org.mivevio.core.feature.FeaturePrimaryKeyType;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.jump.DataAccesorUtil;
import org.mivevio.vectorialserver.RepositorioFeatureCollection;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <P>
 * Parsea un FeatureCollectionOnDemand de un tipo XML que debe cumplir la
 * siguiente DTD:
 * <FeatureCollection name=""> <Schema> <FeatureAttr name="" type/> <FeatureAttr
 * name="" type/> <FeatureAttr name="" type/> <PrimaryKey> <KeyEntry
 * attribute=""/> <KeyEntry attribute=""/> </PrimaryKey>
 * <DataAccesor type=""/>
 * </Schema>
 * </FeatureCollection>
 * Parsea FeatureCollections para nuestros proposito
 * Requiere (id, nombre y el tipo de Data Accesor)
 */
public class XmlFeatureCollection2 extends DefaultHandler {

	private String spatialIndexPath;
	private FeatureCollectionOnDemand _featureCollection;
	private FeatureSchemaWithPK _schema;
	private FeaturePrimaryKeyType _primaryKeyType;
	private JumpDataAccesorIF _dataAccesor;
    /**
     * Set from the precargar attribute and cleared after one successful preload, so it affects
     * only the next DataAccesor that is created.
     */
    private boolean precargarFeatureCollection;
	
	public FeatureCollection getFeatureCollection() {
		return _featureCollection;
	}

	/**
	 * Matching uses the qualified name, ignores case, and skips elements it does not recognise.
	 */
	public void startElement(String namespaceURI, String localName,
			String name, Attributes attrs) throws SAXException {
		if (name.equalsIgnoreCase("FeatureCollection")) {
			
				leeFeatureCollection(attrs);
			
		} else if (name.equalsIgnoreCase("Schema")) {
			_schema = new FeatureSchemaWithPK();
			// Copies the name and identifier set by leeFeatureCollection, so this depends on the
			// FeatureCollection start tag having run first.
			_schema.setName(_featureCollection.getName());
			_schema.setIdLayer(this._featureCollection.getIdentificador());
		} else if (name.equalsIgnoreCase("FeatureAttr")) {
			leeFeatureAttr(attrs);
		} else if (name.equalsIgnoreCase("PrimaryKey")) {
			_primaryKeyType = new FeaturePrimaryKeyType();
		} else if (name.equalsIgnoreCase("KeyEntry")) {
			leeKeyEntry(attrs);
		} else if (name.equalsIgnoreCase("DataAccesor")) {
			leeDataAccesor(attrs);
		} else if (name.equalsIgnoreCase("escala-visual")) {
			leeEscalaVisual(attrs);
		} else if (name.equalsIgnoreCase("FeatureDataSet")) {
			leeFeatureDataSet(attrs);
		}
	}

	public void endElement(String namespaceURI, String localName, String name)
			throws SAXException {
		// There is no DataAccesor branch here; leeDataAccesor attaches the accessor itself.
		if (name.equalsIgnoreCase("Schema")) {
			_featureCollection.setSchema(_schema);
		} else if (name.equalsIgnoreCase("PrimaryKey")) {
			_schema.setPrimaryKeyType(_primaryKeyType);
		} else if (name.equalsIgnoreCase("FeatureCollection")) {
			// Registration happens at the closing tag, after the schema, key and accessor have
			// been attached to the collection.
			RepositorioFeatureCollection.addFeatureCollection(_featureCollection);			
		}
	}

	/**
	 * The id defaults to 0, and a non-numeric id throws NumberFormatException. The preload choice
	 * goes into the handler field so that leeDataAccesor can read it.
	 */
	private void leeFeatureCollection(Attributes attrs) {
		_featureCollection = new FeatureCollectionOnDemand();
		String name = null;
		long identificador = 0;
		for (int i = 0; i < attrs.getLength(); i++) {
			String nattr = attrs.getQName(i);
			String val = attrs.getValue(i);
			if (nattr.equalsIgnoreCase("name")) {
				name = val;
			}else if (nattr.equalsIgnoreCase("id")) 
				identificador = Long.parseLong(val);
				else if (nattr.equalsIgnoreCase("precargar"))
					this.precargarFeatureCollection = Boolean.valueOf(val).booleanValue();
		}
		_featureCollection.setName(name);
		_featureCollection.setId(identificador);
	}

	private void leeFeatureAttr(Attributes attrs) {
		String attributeName = null;
		String attributeTypeName = null;
		for (int i = 0; i < attrs.getLength(); i++) {
			String nattr = attrs.getQName(i);
			String val = attrs.getValue(i);
			if (nattr.equalsIgnoreCase("name"))
				attributeName = val;
			else if (nattr.equalsIgnoreCase("type"))
				attributeTypeName = val;
		}
		_schema.addAttribute(attributeName, AttributeType
				.toAttributeType(attributeTypeName));
	}

	/**
	 * The attribute must already be declared by a FeatureAttr, or a SAXException ends the parse.
	 * For example, KeyEntry attribute="ID" works only after FeatureAttr name="ID".
	 */
	private void leeKeyEntry(Attributes attrs) throws SAXException {
		String attributeName = null;
		for (int i = 0; i < attrs.getLength(); i++) {
			String nattr = attrs.getQName(i);
			String val = attrs.getValue(i);
			if (nattr.equalsIgnoreCase("attribute"))
				attributeName = val;
		}
		AttributeType attributeType = _schema.getAttributeType(attributeName);
		if (attributeType == null)
			throw new SAXException(new StringBuffer().append(
					"Error de Parseo:El atributo ").append(attributeName)
					.append(" no pertenece al esquema").toString());
		_primaryKeyType.addAttributeType(attributeName, attributeType);
	}

	/**
	 * The editable flag is true only for "true" in any case; absent or other values give false.
	 */
	private void leeDataAccesor(Attributes attrs) {
		String typeDataAccesor = null;
		boolean editable = false;

		for (int i = 0; i < attrs.getLength(); i++) {
			String nattr = attrs.getQName(i);
			String val = attrs.getValue(i);
			if (nattr.equalsIgnoreCase("type"))
				typeDataAccesor = val;
			if (nattr.equalsIgnoreCase("editable"))
				editable = Boolean.valueOf(val).booleanValue();
		}
		try {
			_dataAccesor = DataAccesorUtil.createDataAccesor(typeDataAccesor);
		} catch (UnknownDataAccesorTypeException exception) {
			exception.printStackTrace();
			return;
		}
		_dataAccesor.setSchema(_schema);
		_dataAccesor.setEditable(editable);
		_featureCollection.setDataAccesor(_dataAccesor);
		// The preload runs only after the schema, editable flag and accessor are set on the
		// collection; the iterated features are discarded.
		if(this.precargarFeatureCollection){
			// Recorre la coleccion para forzar la carga de todos los features
			Iterator featuresIterator = this._featureCollection.iterator();
				while(featuresIterator.hasNext()) {
					featuresIterator.next();
				}			
			System.out.println(new StringBuffer().append("Features precargados para ").append(_featureCollection.getName()).toString());
			// Clearing the flag keeps later DataAccesor elements from preloading again.
			precargarFeatureCollection = false;
		}
	}

	/**
	 * Missing bounds default to 0, and non-numeric text throws NumberFormatException; the values
	 * go to the accessor created by the preceding DataAccesor.
	 */
	private void leeEscalaVisual(Attributes attrs) {
		double maximo = 0;
		double minimo = 0;

		for (int i = 0; i < attrs.getLength(); i++) {
			String nattr = attrs.getQName(i);
			String val = attrs.getValue(i);
			if (nattr.equalsIgnoreCase("maximo"))
				maximo = Double.parseDouble(val);
			else if (nattr.equalsIgnoreCase("minimo"))
				minimo = Double.parseDouble(val);
		}
		_dataAccesor.setEscalaMaxima(maximo);
		_dataAccesor.setEscalaMinima(minimo);
	}
	/**
	 * The id defaults to -1 when absent, and non-numeric text throws NumberFormatException. The
	 * filepath is handed to ShapefileReader, and the result is wrapped in an
	 * IndexedFeatureCollection.
	 */
	private void leeFeatureDataSet(Attributes attrs) {
		String shapePath = null;
		int id=-1;
		String name=null;
		FeatureCollection solucion = null;
		IndexedFeatureCollection indexed = null;
		for (int i = 0; i < attrs.getLength(); i++) {
			String nattr = attrs.getQName(i);
			String val = attrs.getValue(i);
			if (nattr.equalsIgnoreCase("filepath"))
				shapePath = val;
			if (nattr.equalsIgnoreCase("id"))
				id = Integer.parseInt(val);
			if (nattr.equalsIgnoreCase("name"))
				name = val;
		}
		ShapefileReader reader = new ShapefileReader();
        DriverProperties dp = new DriverProperties();
        // ShapefileReader takes the file location from the "File" driver property.
        dp.set("File",shapePath);
		try {
			solucion = reader.read(dp);
			indexed = new IndexedFeatureCollection(solucion);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		// Runs even after a failure, so the repository can receive a null collection under this id
		// and name.
		RepositorioFeatureCollection.addFeatureDataset(indexed,id,name);
	}	
}
