/*
 * Extends the JUMP BasicFeature so that a feature can carry a primary key. setPkType stores the
 * key type and builds the key from the feature's current attribute values. getID, equals and
 * hashCode use that key when it exists and fall back to the inherited id when it does not. Set the
 * attributes before calling setPkType, or call crearPrimaryKeyValue again, because the key keeps
 * the values read when it was built.
 */
package org.mivevio.core.feature;

import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.FeatureSchema;

public class BasicFeatureWithPK extends BasicFeature
{
    private FeaturePrimaryKeyType schemaPrimaryKey;
    private FeaturePrimaryKeyValue valoresPrimaryKey;
    
    public BasicFeatureWithPK(FeatureSchema featureSchema)
    {
       super(featureSchema);
    }
    
    public void setPkType(FeaturePrimaryKeyType schema)
    {
        schemaPrimaryKey = schema;
        crearPrimaryKeyValue();
    }
    
    
    /**
     * Uses only the first key component: a Long is narrowed with intValue (4294967297 gives 1), an
     * Integer is returned as is, and any other type falls back to the inherited id.
     */
    public int getID(){
        FeaturePrimaryKeyValue pk=getPrimaryKey();
        if (pk != null ) {
               Object firstKey= getPrimaryKey().getValor(0);
               if (firstKey instanceof Long){
                   return ((Long )firstKey).intValue();
               } else if (firstKey instanceof Integer) {
                   return ((Integer) firstKey).intValue();
               } else {
                   return super.getID();
               }
        }
        else {
            return getSuperId();
        }

           
    }
    /**
     * Returns the same field as getPrimaryKey; it stays null until setPkType gets a non-null type.
     */
    public FeaturePrimaryKeyValue getPrimaryKeyValues()
    {
        return valoresPrimaryKey;
    }
    public FeaturePrimaryKeyValue getPrimaryKey() {
    	return valoresPrimaryKey;
    }
    /**
     * Gives the inherited id without the key logic, which equals and hashCode need as their
     * fallback.
     */
    public int getSuperId(){
    	return super.getID();
    }
	/**
	 * Does nothing when no type is set, so an existing key is kept; otherwise it replaces the key
	 * with values read by name, one slot for each key position.
	 */
	public void crearPrimaryKeyValue()
    {
                if (schemaPrimaryKey==null) return;
                valoresPrimaryKey = new FeaturePrimaryKeyValue(schemaPrimaryKey);
                int numAttrs= schemaPrimaryKey.getNumAttributes();
                for (int i=0;i<numAttrs;i++)
                {
                    String atributeName = schemaPrimaryKey.getAttributeName(i);
                    Object valor = getAttribute(atributeName);
                    valoresPrimaryKey.addFeatureAttr(i, valor);
                }
    }
    
    /**
     * Writes each attribute followed by a newline, with null shown as "null".
     */
    public String toString(){
    	StringBuffer solucion = new StringBuffer();
    	Object[] attributes= getAttributes();
    	for (int i=0;i<attributes.length;i++){
    		solucion.append(String.valueOf(getAttribute(i))).append("\n");
    	}
    	return solucion.toString();
    }
    
    
    
    /**
     * If the other feature has no key, the inherited ids are compared; otherwise the result is
     * true only when this feature also has a key with equal values.
     */
    public boolean equals(Object o){
    	BasicFeatureWithPK feature= (BasicFeatureWithPK)o;
    	FeaturePrimaryKeyValue pk=feature.getPrimaryKey();
    	if (pk==null) {
            return feature.getSuperId()==getSuperId();
    	}
    	return getPrimaryKey() != null && getPrimaryKey().equals(pk);
    }
    /**
     * Matches equals: the key's hash is used when a key exists, and the inherited id otherwise.
     */
    public int hashCode(){
    	FeaturePrimaryKeyValue pk = getPrimaryKey();
    	if (pk==null){
    		return getSuperId();
    	} else {
    	    return getPrimaryKey().hashCode();
    	}
    }
}
