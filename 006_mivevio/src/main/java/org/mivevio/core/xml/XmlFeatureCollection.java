/*
 * A SAX handler that builds a FeatureCollectionOnDemand from an XML description holding the
 * collection name, typed schema attributes, primary key entries, the data accessor type and a
 * visual scale. startElement sends each recognised element to a helper that fills one of the
 * shared fields. endElement attaches the finished schema, key and accessor when their elements
 * close. Because helpers read fields that earlier elements set, document order matters:
 * FeatureCollection, then Schema, FeatureAttr before any KeyEntry that names it, and DataAccesor
 * before escala-visual. After parsing, getFeatureCollection returns the result.
 */
package org.mivevio.core.xml;

import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.FeatureCollection;

import org.mivevio.core.dao.JumpDataAccesorIF;
import org.mivevio.core.dao.UnknownDataAccesorTypeException;
import org.mivevio.core.feature.FeatureCollectionOnDemand;
import org.mivevio.core.feature.FeaturePrimaryKeyType;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.jump.DataAccesorUtil;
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
 * 
 */
public class XmlFeatureCollection extends DefaultHandler {

	private String spatialIndexPath;
	/**
	 * Replaced by a new instance at each FeatureCollection start tag.
	 */
	private FeatureCollectionOnDemand _featureCollection;
	/**
	 * Created at the Schema start tag and filled by later FeatureAttr elements; it is attached to
	 * the collection only when Schema closes.
	 */
	private FeatureSchemaWithPK _schema;
	/**
	 * Holds the key entries read between the PrimaryKey start and end tags.
	 */
	private FeaturePrimaryKeyType _primaryKeyType;
	private JumpDataAccesorIF _dataAccesor;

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
		}
	}

	public void endElement(String namespaceURI, String localName, String name)
			throws SAXException {
		// PrimaryKey closes inside Schema, so the key is already on the schema when the schema is
		// attached here.
		if (name.equalsIgnoreCase("Schema")) {
			_featureCollection.setSchema(_schema);
		} else if (name.equalsIgnoreCase("PrimaryKey")) {
			_schema.setPrimaryKeyType(_primaryKeyType);
		} else if (name.equalsIgnoreCase("DataAccesor")) {
			_featureCollection.setDataAccesor(_dataAccesor);
		}
	}

	/**
	 * If the name attribute repeats, the last value wins; if it is absent, the name stays null.
	 */
	private void leeFeatureCollection(Attributes attrs) {
		_featureCollection = new FeatureCollectionOnDemand();
		String name = null;
		for (int i = 0; i < attrs.getLength(); i++) {
			String nattr = attrs.getQName(i);
			String val = attrs.getValue(i);
			if (nattr.equalsIgnoreCase("name"))
				name = val;
		}
		_featureCollection.setName(name);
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
		// The type text is mapped through AttributeType.toAttributeType; both name and type stay
		// null when their attributes are missing.
		_schema.addAttribute(attributeName, AttributeType
				.toAttributeType(attributeTypeName));
	}

	/**
	 * The attribute must already be declared in the schema. For example, FeatureAttr name="ID"
	 * followed by KeyEntry attribute="ID" adds the key, while KeyEntry attribute="CODE" with no
	 * such FeatureAttr throws a SAXException and stops the parse.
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
	 * Boolean.valueOf gives true only for "true" in any case, so an absent or other editable value
	 * leaves the accessor read-only.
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
	}

	/**
	 * Missing bounds default to 0, and non-numeric text throws NumberFormatException. For example,
	 * maximo="50000" alone gives maximum 50000 and minimum 0.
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
}
