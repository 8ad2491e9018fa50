/*
 * A JUMP FeatureSchema that also carries a name, a layer id and a key type. getPrimaryKeyIndexes
 * turns the key's positions into this schema's attribute indexes.
 */
package org.mivevio.core.feature;

import com.vividsolutions.jump.feature.FeatureSchema;

public class FeatureSchemaWithPK extends FeatureSchema
{
    private String name;
    private long idLayer;
    private FeaturePrimaryKeyType primaryKeyType;
    
    /**
     * Leaves the key type null, so setPrimaryKeyType must run before getPrimaryKeyIndexes, which
     * would otherwise throw NullPointerException.
     */
    public FeatureSchemaWithPK()
    {
        
    }
    public FeatureSchemaWithPK(FeaturePrimaryKeyType primaryKeyType)
    {
    	setPrimaryKeyType(primaryKeyType);
    }
    public void setName(String name)
    {
        this.name = name;
    }
    public void setIdLayer(long idLayer)
    {
        this.idLayer = idLayer;
    }
    public void setPrimaryKeyType(FeaturePrimaryKeyType primaryKeyType)
    {
    	this.primaryKeyType=primaryKeyType;
    }
    public String getName()
    {
        return name;
    }
    public long getIdLayer()
    {
        return idLayer;
    }
    public FeaturePrimaryKeyType getPrimaryKeyType(){
        return primaryKeyType;
    }
    /**
     * Uses key order: for schema GEOMETRY, ID, NAME and the key [ID], the result is {1}.
     */
    public int[] getPrimaryKeyIndexes() {
        int numAttributesPK = primaryKeyType.getNumAttributes();
        int[] solucion = new int[numAttributesPK];
        for (int i=0;i<solucion.length;i++){
            String attributeName = primaryKeyType.getAttributeName(i);
            solucion[i]=getAttributeIndex(attributeName);
        }
        return solucion;
   }
}
