/*
 * Defines the shared set of SQL data types and converts values between Java objects and a binary
 * stream. extraerBytes and extraerObject choose an encoding by identity comparison (==), so only
 * these constants are recognized. Any other TipoDatoSQL writes only the null marker and reads back
 * null. Every value is a boolean null marker followed by a type-specific encoding with no type
 * tag, so reading must use the same types in the same order as writing. fromClass and fromNombre
 * map a class or a name to a constant and fall back to OBJECT.
 */
package org.mivevio.core.query;

import com.vividsolutions.jts.geom.Geometry;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Date;

import org.mivevio.core.geometry.ByteRenderer;

public class TiposPredefinidos 
{
	/** Tipo de Datos: Caracter */
	public static final TipoDatoSQL CHAR = new TipoDatoSQL
	(
		"Caracter",
		String.class,
		""
	);
	/** Tipo de Datos: Decimal de precisión simple */
	public static final TipoDatoSQL FLOAT = new TipoDatoSQL
	(
		"Float",
		Float.class
		, new Float(0f)
	);
	/** Tipo de Datos: Decimal de precisión doble */
	public static final TipoDatoSQL DOUBLE = new TipoDatoSQL
	(
		"Double",
		Double.class
		, new Double(0)
	);
	/** Tipo de Datos: Entero largo */
	public static final TipoDatoSQL LONG = new TipoDatoSQL
	(
		"Long",
		Long.class
		, new Long(0)
	);
	/** Tipo de Datos: Entero corto */
	public static final TipoDatoSQL INTEGER = new TipoDatoSQL
	(
		"Integer",
		Integer.class
		, new Integer(0)
	);
	/** Tipo de Datos: Fecha */
	public static final TipoDatoSQL DATE 									= new TipoDatoSQL
	(
		"Fecha",
		Date.class
		, new Date()
	);
	/** Tipo de Datos: Geometria Geografica	*/
	public static final TipoDatoSQL GEOMETRY 							= new TipoDatoSQL
	(
		"Geometria",
		Geometry.class
		, null
	);
        /** Tipo de Datos: Objeto	*/
	public static final TipoDatoSQL OBJECT 							= new TipoDatoSQL
	(
		"Object",
		Object.class
		, null
	);
	/** Tipo de Datos: Boolean	*/
	public static final TipoDatoSQL BOOLEAN 							= new TipoDatoSQL
	(
		"Boolean",
		Boolean.class
		, new Boolean(false)
	);
    /** Tipo de Datos: byteArray	*/
    public static final TipoDatoSQL BINARY = new TipoDatoSQL
            (
                    "Binario",
                    byte[].class
                    , null
            );
	/** Tipo de Datos: Array Strings	*/
	public static final TipoDatoSQL ARRAY_STRING						= new ContainerTipoDatoSQL
	(
		"ARRAY_STRING"
		,
		java.util.ArrayList.class
		,
		String.class
		, ""
	);
	/** Tipo de Datos: Array Long	*/
	public static final TipoDatoSQL ARRAY_LONG						= new ContainerTipoDatoSQL
	(
		"ARRAY_LONG"
		,
		java.util.ArrayList.class
		,
		Long.class,

		 new Long(0)
	);
	/** Tipo de Datos: Array Double	*/
	public static final TipoDatoSQL ARRAY_DOUBLE						= new ContainerTipoDatoSQL
	(
		"ARRAY_DOUBLE"
		,
		java.util.ArrayList.class
		,
		Double.class,

		 new Double(0)
	);




	/**
	 * Matches exact classes only, so a subclass such as a JTS Point does not match Geometry.class
	 * and falls through to OBJECT. No class maps to the array types, and a null class throws
	 * NullPointerException.
	 */
	public static TipoDatoSQL fromClass(Class clase)
	{
		if(clase.equals(String.class))
			return CHAR;
		if(clase.equals(Float.class))
			return FLOAT;
		if(clase.equals(Double.class))
			return DOUBLE;
		if(clase.equals(Long.class))
			return LONG;
		if(clase.equals(Integer.class))
			return INTEGER;
		if(clase.equals(Date.class))
			return DATE;
		if(clase.equals(Geometry.class))
			return GEOMETRY;
		if(clase.equals(Boolean.class))
			return BOOLEAN;
                if(clase.equals(byte[].class))
			return BINARY;
		return OBJECT;
	}
	public static Object extraerObject(TipoDatoSQL t,DataInput in) throws IOException
	{
		// A true flag is the null marker written by extraerBytes, and no further bytes follow it.
		if(in.readBoolean())
			return null;
		if(t == CHAR)
		{
			// readUTF consumes a two-byte length prefix plus modified UTF-8, which mirrors
			// writeUTF.
			return in.readUTF();
		}
		else if(t == FLOAT)
		{
			float f = in.readFloat();
			return new Float(f);
		}
		else if(t == DOUBLE)
		{
			double d = in.readDouble();
			return new Double(d);
		}
		else if(t == LONG)
		{
			long l = in.readLong();
			return new Long(l);
		}
                else if(t == INTEGER)
		{
			int l = in.readInt();
			return new Integer(l);
		}
		else if(t == DATE)
		{
			// Dates travel as milliseconds since the epoch.
			long timestamp = in.readLong();
			return new Date(timestamp);
		}
		else if(t == GEOMETRY)
		{
			// The write side stores the geometry bytes without a length prefix, so
			// ByteRenderer.fromBytes must find the end of the geometry on its own.
			return ByteRenderer.fromBytes(in);
		}
                else if(t == BOOLEAN)
		{
			boolean b  = in.readBoolean();
			return new Boolean(b);
		}
		else if(t == ARRAY_STRING)
		{
			// Arrays are a four-byte count followed by that many elements. For example, "a" and
			// "b" are read as count 2 and then two UTF entries.
			int numVal = in.readInt();
			String [] valores = new String[numVal];
			for(int i = 0 ; i < numVal ; i ++)
			{
				valores[i] = in.readUTF();
			}
			return valores;
		}
		else if(t == ARRAY_LONG)
		{
			int numVal = in.readInt();
			Long [] valores = new Long[numVal];
			for(int i = 0 ; i < numVal ; i ++)
			{
				long val = in.readLong();
				valores[i] = new Long(val);
			}
			return valores;
		}
		else if(t == ARRAY_DOUBLE)
		{
			int numVal = in.readInt();
			Double [] valores = new Double[numVal];
			for(int i = 0 ; i < numVal ; i ++)
			{
				double d = in.readDouble();
				valores[i] = new Double(d);
			}
			return valores;
		}
                else if(t == OBJECT)
                {
                	// The DataInput must also be an InputStream, such as a DataInputStream, or the
                	// cast throws. Each new ObjectInputStream reads the stream header that
                	// extraerBytes writes for every OBJECT value.
                	ObjectInputStream objectInput = new ObjectInputStream((InputStream)in);
                	try {
						return objectInput.readObject();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
						throw new IOException(e.toString());
					}
                }
                else if(t == BINARY)
                {
                        // Binary values are a four-byte length followed by the raw bytes;
                        // readFully throws EOFException if the stream ends early.
                        int numBytes = in.readInt();
                        byte[] solucion = new byte[numBytes];
    		            in.readFully(solucion);
                        return solucion;
                }
		// Reached for any TipoDatoSQL that is not one of the constants above.
		return null;
	}
	public static void extraerBytes(TipoDatoSQL t,Object obj,DataOutput out) throws IOException
	{
		// The marker goes first for every value, so the reader can tell null apart before choosing
		// a decoder.
		out.writeBoolean(obj == null);
		// un valor nulo se representa solo con la marca
		if(obj == null)
			return;
		// Each branch casts obj to its type's class, so a value of the wrong class throws
		// ClassCastException after the marker has already been written.
		if(t == CHAR)
		{
			out.writeUTF((String)obj);
		}
		else if(t == FLOAT)
		{
			out.writeFloat(((Float)obj).floatValue());
		}
		else if(t == DOUBLE)
		{
			out.writeDouble(((Double)obj).doubleValue());
		}
		else if(t == LONG)
		{
			out.writeLong(((Long)obj).longValue());
		}
                else if(t == INTEGER)
		{
			out.writeInt(((Integer)obj).intValue());
		}
		else if(t == DATE)
		{
			out.writeLong(((Date)obj).getTime());
		}
		else if(t == GEOMETRY)
		{
			byte [] bites = ByteRenderer.toBytes((Geometry)obj);
			out.write(bites);
		}
                else if(t == BOOLEAN)
		{
			out.writeBoolean(((Boolean)obj).booleanValue());
		}
		else if(t == ARRAY_STRING)
		{
			// Elements carry no null marker of their own, so each must be non-null. The count
			// comes first so the reader can size its array.
			Object [] valores = (Object[])obj;
			out.writeInt(valores.length);
			for(int i = 0 ; i < valores.length ; i ++)
			{
				out.writeUTF((String)valores[i]);
			}
		}
		else if(t == ARRAY_LONG)
		{
			Object [] valores = (Object[])obj;
			out.writeInt(valores.length);
			for(int i = 0 ; i < valores.length ; i ++)
			{
				out.writeLong(((Long)valores[i]).longValue());
			}
		}
		else if(t == ARRAY_DOUBLE)
		{
			Object [] valores = (Object[])obj;
			out.writeInt(valores.length);
			for(int i = 0 ; i < valores.length ; i ++)
			{
				out.writeDouble(((Double)valores[i]).doubleValue());
			}
		}
                else if(t == OBJECT)
                {
                	// The DataOutput must also be an OutputStream, and obj must be serializable.
                	// Each call writes a fresh stream header before the object.
                	ObjectOutputStream objectOutput = new ObjectOutputStream((OutputStream)out);
                	objectOutput.writeObject(obj);
                }
                else if(t == BINARY)
                {
                            byte[] bytes = (byte[])obj;
                            out.writeInt(bytes.length);
                            out.write(bytes);
                }
	}

	/**
	 * Matches constant-style names such as "LONG" rather than the display names given to the
	 * constructors, such as "Caracter". Unknown names yield OBJECT, and a null name throws
	 * NullPointerException.
	 */
	public static TipoDatoSQL fromNombre(String nombreTipoDato)
	{
		if(nombreTipoDato.equals("CHAR"))
			return CHAR;
		if(nombreTipoDato.equals("FLOAT"))
			return FLOAT;
		if(nombreTipoDato.equals("DOUBLE"))
			return DOUBLE;
		if(nombreTipoDato.equals("LONG"))
			return LONG;
		if(nombreTipoDato.equals("DATE"))
			return DATE;
		if(nombreTipoDato.equals("GEOMETRY"))
			return GEOMETRY;
                if(nombreTipoDato.equals("BOOLEAN"))
    			return BOOLEAN;
                if(nombreTipoDato.equals("ARRAY_STRING"))
			return ARRAY_STRING;
                if(nombreTipoDato.equals("ARRAY_LONG"))
			return ARRAY_LONG;
                if(nombreTipoDato.equals("ARRAY_DOUBLE"))
                        return ARRAY_DOUBLE;
                if(nombreTipoDato.equals("BINARY"))
                        return BINARY;
		return OBJECT;
	}
}
