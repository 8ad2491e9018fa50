/*
 * Keeps an ordered list of key attribute names plus a map from each name to its type. The position
 * of a name in the list is the slot it uses in FeaturePrimaryKeyValue and its place in SQL built
 * from the key.
 */
package org.mivevio.core.feature;

import com.vividsolutions.jump.feature.AttributeType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Representa el tipo de la primary key de las features de una
 * cierta capa.
 */
public class FeaturePrimaryKeyType
{
    /**
     * Insertion order sets the positions, so attributes must be added in key order.
     */
    private ArrayList attributes = new ArrayList();
    private HashMap     nameIndex=new HashMap();

    public int getNumAttributes(){
        return attributes.size();
    }
    public AttributeType getAttributeType(String  attributeName){
        return (AttributeType) nameIndex.get(attributeName);
    }
    /**
     * Scans the list in order and returns -1 for an unknown name.
     */
    public int getAttributePosition(String attributeName){
        for (int i=0;i<attributes.size();i++){
            String nameCandidate=(String)attributes.get(i);
            if (nameCandidate.equals(attributeName))
                return i;
        }
        return -1;
    }
    public String getAttributeName(int posicion){
        return (String)attributes.get(posicion);
    }
    public AttributeType getAttributeType(int posicion){
        String attributeName= getAttributeName(posicion);
        return getAttributeType(attributeName);
    }
    /**
     * A repeated name is ignored, so the first type and position stay in place.
     */
    public void addAttributeType(String attributeName,AttributeType attribute){
        if (nameIndex.containsKey(attributeName)) return;
        attributes.add(attributeName);
        nameIndex.put(attributeName,attribute);
    }

}
