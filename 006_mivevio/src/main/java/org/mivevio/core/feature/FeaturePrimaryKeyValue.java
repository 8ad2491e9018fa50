/*
 * Holds one feature's key values in an array sized from the key type, where slot i matches
 * position i of the type. Equality and hashing compare the values slot by slot, and
 * toSqlPreparedStatement builds a WHERE fragment from the type's names.
 */
package org.mivevio.core.feature;

public class FeaturePrimaryKeyValue
{
    private Object[] listaValores;
    private FeaturePrimaryKeyType tipo;

    public FeaturePrimaryKeyValue(FeaturePrimaryKeyType schemaPk)
    {
        tipo=schemaPk;
        // The size is fixed here; attributes added to the type afterwards do not enlarge the
        // array.
        listaValores=new Object[schemaPk.getNumAttributes()];
    }

    public void setTipo(FeaturePrimaryKeyType aTipo){
        tipo=aTipo;
    }
    public FeaturePrimaryKeyType getTipo(){
            return tipo;
     }

    public Object getValor(int index){
        return listaValores[index];
    }
    /**
     * An unknown name gives position -1, which throws ArrayIndexOutOfBoundsException.
     */
    public Object getValor(String nombre){
        int posicion=tipo.getAttributePosition(nombre);
        return listaValores[posicion];
    }
    public int getNumAtributes(){
        return listaValores.length;
    }
    public void addFeatureAttr(String nombreAtributo,Object valor) {
        int posicion=tipo.getAttributePosition(nombreAtributo);
        listaValores[posicion]=valor;
    }
    public void addFeatureAttr(int posicion,Object valor) {
        listaValores[posicion]=valor;
    }

    /**
     * Combines the slots as 37*hash+h starting from 17; for example, one value with hash 5 gives
     * 37*17+5 = 634.
     */
    public int hashCode(){
        int hash=17;
        for (int i=0;i<this.listaValores.length;i++){
            Object attr=getValor(i);
            hash=37*hash+attr.hashCode();
        }
        return hash;
    }
    /**
     * Walks the length of this array and calls equals on each pair of values.
     */
    public boolean equals(Object o){
        FeaturePrimaryKeyValue aComparar=(FeaturePrimaryKeyValue)o;
        for (int i=0;i<this.listaValores.length;i++){
            Object attrA=getValor(i);
            Object attrB=aComparar.getValor(i);
            if ( !(attrA.equals(attrB)) ){
                return false;
            }
        }
        return true;
    }
    
    /**
     * For key names ID and LAYER this gives "ID = ? AND LAYER = ?"; an empty type gives "".
     */
    public String toSqlPreparedStatement(){
        StringBuffer solucion= new StringBuffer();
        int numAtributes = tipo.getNumAttributes();
        for (int i=0;i<numAtributes;i++){
            if (i>0){
                solucion.append(" AND ");
            }
            solucion.append(tipo.getAttributeName(i)).append(" = ?");
        }
        return solucion.toString();
    }
    /**
     * Joins the values with no separator, so 12 and 3 print the same as 1 and 23.
     */
    public String toString(){
    	StringBuffer solucion = new StringBuffer();
        int numAttributes = tipo.getNumAttributes();
        for (int i=0;i<numAttributes;i++){
        	solucion.append(this.getValor(i).toString());
        }
        return solucion.toString();

    }
}
