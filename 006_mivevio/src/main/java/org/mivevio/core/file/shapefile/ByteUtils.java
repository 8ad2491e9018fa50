package org.mivevio.core.file.shapefile;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Helpers that read and write ints, shorts, longs and doubles in either byte order.
 */
public class ByteUtils {

	/** Lee un byte del flujo y devuelve su valor sin signo. */
	public static int convertirByte(DataInputStream fich) throws IOException {
		int z=0;
		// Se lee sin signo para evitar la extension del signo
		short x =(short)fich.readUnsignedByte();
		byte aux = (byte) x;
		
		// Copies the 8 bits most significant first. The result is always 0..255, so 0xFF gives
		// 255.
		for (int j = 0;j<8;j++) {		
			z = z << 1;
			if ((aux & 0x80) != 0) {
				z = z | 1;
			}
			aux = (byte) (aux << 1);
		}
		return z;
	}
	
	/** Devuelve el valor sin signo del byte dado. */
	public static int convertirByte(byte byteData) {
		int z=0;
		// Turns a signed byte into its unsigned value: -1 gives 255, and 127 stays 127.
		for (int j = 0;j<8;j++) {		
			z = z << 1;
			if ((byteData & 0x80) != 0) {
				z = z | 1;
			}
			byteData = (byte) (byteData << 1);
		}
		return z;
	}
	
	/** Se leen 8 bytes del flujo y se voltean para componer el double */
	public static double obtenerDoubleBig(DataInputStream in) throws IOException{
		byte[] x = new byte[8];
		for(int i=0; i < 8;i++)
			   x[i] = (byte) convertirByte(in); 
		return (voltearLong(x));
	}
		/** Se leen 8 bytes del array a partir de la posicion dada y se voltean para componer el double */
        public static double obtenerDoubleBig(byte[] bytes,int position){
                byte[] x = new byte[8];
                for(int i=0; i < 8;i++)
                           x[i] = (byte) convertirByte(bytes[position+i]);
                return (voltearLong(x));
        }
	
	/** Voltea los bytes que se encuentran en el array de 8 posiciones dado
	 * y devuelve el double que representan.
	 */
	public static double voltearLong(byte[] x){
		long z = 0;
		byte []aux=new byte[8];
		for(int i=0,cont = (aux.length-1); i<aux.length; i++,cont--){
			   aux[i] = x[cont];		
		}		
		for( int i=0 ;i < aux.length; i++){
			for (int j = 0;j<8;j++) {		
				z = z << 1;
				if ((aux[i] & 0x80) != 0) {
					z = z | 1;
				}
				aux[i] = (byte) (aux[i] << 1);
			}
		}
		return Double.longBitsToDouble(z);
	} 
	/**
	 * Writes the bits most significant first, then reverses them, so the result's bits are the
	 * input's bits byte-swapped. For example, 1.0 (0x3FF0000000000000) becomes bits
	 * 0x000000000000F03F.
	 */
	public static double obtenerDoubleLittle(double doubleBig) throws IOException{ 		
			 long longBig=Double.doubleToLongBits(doubleBig);
		 	 byte[] x = new byte[8];

		 	 for(int i=0, cont =7; i<x.length;i++,cont--)
		 		 x[i] = (byte) (longBig >>> (8*cont));
		    
		  return voltearLong(x);       

	 }

	/** Lee 4 bytes del flujo y los voltea para componer el entero */ 
	 public static int obtenerEnteroBig(DataInputStream in) throws IOException{ 		 
		 byte[] x = new byte[4];
		 //Hay que castear para truncar
		 for(int i=0; i < 4;i++)
			   x[i] =(byte) convertirByte(in);
		 return voltearEntero(x);
	  }
	 
	 public static int obtenerEnteroBig(byte[] bites,int position){
		 byte[] x = new byte[4];
		 //Hay que castear para truncar
		 for(int i=0; i < 4;i++)
			   x[i] =(byte) convertirByte(bites[position+i]);
		 return voltearEntero(x);
	  }
	 	
	 /** Invierte el orden de los bytes del entero dado */
	 
	 public static int obtenerEnteroLittle(int enteroBig) throws IOException{ 		
		 byte[] x = new byte[4];		 
		 //El desplazamiento se realiza en bits
		 x[0] = (byte) (enteroBig >>> 24);
	     x[1] = (byte) (enteroBig >>> 16);
	     x[2] = (byte) (enteroBig >>> 8);
	     x[3] = (byte)(enteroBig >>> 0);	    
	     
	     return voltearEntero(x);
	  }
	 
	
	 /** Voltea los bytes del array de 4 posiciones dado y devuelve el entero que representan */
	 public static int voltearEntero(byte[] x){
		 int z = 0;
		 byte [] aux=new byte[4];		 
		 for(int i=0,cont = (aux.length-1); i<aux.length; i++,cont--){
			   aux[i] = x[cont];
		 }
		 // Each pass shifts 8 bits into z, so x[0] ends up in the low byte after all 32 bits.
		 for( int i=0 ;  i<= (aux.length-1); i++){		 	
			 for (int j = 0;j<8;j++) {
				z = z << 1;			
				if ((aux[i] & 0x80) != 0 )   {
					z = z | 1;					
				}		
				 aux[i] = (byte) (aux[i] << 1);				
			}			
		 }
		 	 
		   return z;

	 }
	 
	 /** Escribe un short en Big Endian */
	public static int writeBEShort(byte[] b, int off, int val) {
		// Bits above the low 16 of val are dropped. Every writer returns the number of bytes
		// written, so callers can advance off by it.
		b[off + 0] = (byte) ((val >> 8) & 0xFF);
		b[off + 1] = (byte) ((val) & 0xFF);

		return 2;
	}

	/** Escribe un short en Little Endian */
	public static int writeLEShort(byte[] b, int off, int val) {
		b[off + 0] = (byte) ((val) & 0xFF);
		b[off + 1] = (byte) ((val >> 8) & 0xFF);

		return 2;
	}

	/** Escribe un int en Big Endian */
	public static int writeBEInt(byte[] b, int off, int val) {
		b[off + 0] = (byte) ((val >> 24) & 0xFF);
		b[off + 1] = (byte) ((val >> 16) & 0xFF);
		b[off + 2] = (byte) ((val >> 8) & 0xFF);
		b[off + 3] = (byte) ((val) & 0xFF);

		return 4;
	}

	/** Escribe un int en Little Endian */
	public static int writeLEInt(byte[] b, int off, int val) {
		b[off + 0] = (byte) ((val) & 0xFF);
		b[off + 1] = (byte) ((val >> 8) & 0xFF);
		b[off + 2] = (byte) ((val >> 16) & 0xFF);
		b[off + 3] = (byte) ((val >> 24) & 0xFF);

		return 4;
	}

	/** Escribe un long en Little Endian */
	public static int writeLELong(byte[] b, int off, long val) {
		b[off + 0] = (byte) ((val) & 0xFF);
		b[off + 1] = (byte) ((val >> 8) & 0xFF);
		b[off + 2] = (byte) ((val >> 16) & 0xFF);
		b[off + 3] = (byte) ((val >> 24) & 0xFF);
		b[off + 4] = (byte) ((val >> 32) & 0xFF);
		b[off + 5] = (byte) ((val >> 40) & 0xFF);
		b[off + 6] = (byte) ((val >> 48) & 0xFF);
		b[off + 7] = (byte) ((val >> 56) & 0xFF);

		return 8;
	}

	/** Escribe un long en Big Endian */
	public static int writeBELong(byte[] b, int off, long val) {
		b[off + 0] = (byte) ((val >> 56) & 0xFF);
		b[off + 1] = (byte) ((val >> 48) & 0xFF);
		b[off + 2] = (byte) ((val >> 40) & 0xFF);
		b[off + 3] = (byte) ((val >> 32) & 0xFF);
		b[off + 4] = (byte) ((val >> 24) & 0xFF);
		b[off + 5] = (byte) ((val >> 16) & 0xFF);
		b[off + 6] = (byte) ((val >> 8) & 0xFF);
		b[off + 7] = (byte) ((val) & 0xFF);

		return 8;
	}

	/** Escribe un double en Little Endian */
	public static int writeLEDouble(byte[] b, int off, double val) {
		// The double is written as its raw IEEE 754 bits. doubleToLongBits maps every NaN to a
		// single bit pattern.
		return writeLELong(b, off, Double.doubleToLongBits(val));
	}

	/** Escribe un double en Big Endian */
	public static int writeBEDouble(byte[] b, int off, double val) {
		return writeBELong(b, off, Double.doubleToLongBits(val));
	}	
}
