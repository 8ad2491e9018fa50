package org.mivevio.vectorialserver;

/**
 * Interfaz comun al cliente y al servicio. Todos los campos son publicos
 * 
 */
public interface SpatialEngineProtocol{

    /**
     * Valores de los bytes de marcaje de objetos de array de Bytes(vector)
     */
    public static final byte  SDEnull=0;
    /**
     * Type tags that precede each value in a serialized byte vector. Both ends must use identical
     * values. The negative ones are end markers, not types.
     */
    public static final byte  SDEBinary=9;
    public static final byte  SDEInt=4;
    public static final byte  SDEFloat=6;
    public static final byte  SDEDouble=7;
    public static final byte  SDEBoolean=11;       
    public static final byte  SDEString=8;
    public static final byte  SDELong=5;
    public static final byte  SDEObject=10;
    public static final byte  SDEShort=3;
    public static final byte  SDEEOT=-1;
    public static final byte  SDEEOF=-2; //FINAL DE FICHERO
    public static final byte  SDEEOR=-3; //FINAL DE RECORD
    public static final byte  SDEByte=1;
    public static final byte  SDEChar=2;
    public static final byte  SDECharArray=-128;   
    
    /**
     * This is an int code with the same value as the SDEBoolean tag. The two are told apart by
     * context, not by value.
     */
    public static final int SDE_close=11; 
    
    /**
     * Valores de objetos primitivos que no existen
     */
    public static final byte[] SDE_NO_BINARY=null;
    /**
     * Sentinels for "no value". Float.MIN_VALUE and Double.MIN_VALUE are the smallest positive
     * values, not the most negative.
     */
    public static final int SDE_NO_INT=Integer.MIN_VALUE;
    public static final float SDE_NO_FLOAT=Float.MIN_VALUE;
    public static final double SDE_NO_DOUBLE=Double.MIN_VALUE;
    public static final String SDE_NO_STRING=null;
    public static final long SDE_NO_LONG=Long.MIN_VALUE;
    public static final boolean SDE_NO_BOOLEAN=false;
    public static final char SDE_NO_CHAR='\0'; //Caracter vacio
    
    /**
     * Codigos de estado y de error de las comunicaciones
     */
    public static final int SDE_err=1;
    /**
     * Connection status codes. FeatureByteIterator reads a cursor only while the socket state
     * equals SDE_ok (0).
     */
    public static final int SDE_noHostPuerto=2; //no existe el host
    public static final int SDE_ok=0;
    public static final int SDE_noInt=3;
    public static final int SDE_noLong=4;
    public static final int SDE_noFloat=5;
    public static final int SDE_noDouble=6;
    public static final int SDE_noString=7;
    public static final int SDE_noBinary=8;
    public static final int SDE_noObj=10;
    public static final int SDE_noBoolean=13;
    public static final int SDE_noChar=12;
    public static final int SDE_noCharArray=129;
    
    
    
}
