package org.mivevio.core.tad.filedata;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * <p><b>Clase SuperArrayList</b><br>
 * Esta clase implementa una lista cuyos objetos se guardan en un fichero
 * del directorio temporal del SO; en memoria solo se mantiene el indice.
 * Utiliza la clase  ObjectsFile
 * </p>
 * 
 */

public class SuperArrayList {
	private ObjectsFile fichero;
	/**
	 * For each list slot this holds the Long file offset of its object; only the offsets live in
	 * memory.
	 */
	private ArrayList indice;
	private File file;

	/**
	 * Constructor por defecto.
	 */
	public SuperArrayList() {
		try{
			// If creation fails the error is only printed and fichero stays null, so later calls
			// throw NullPointerException.
			file=File.createTempFile("kkkk",null);
			file.deleteOnExit();
			fichero=new ObjectsFile(file);
			indice=new ArrayList();
		}catch(IOException e){
			System.err.println("Error creando fichero temporal");
			e.printStackTrace();
		}
	}

	/**
	 * Asigna a una posición de la lista un objeto
	 * @param pos Posición en la lista
	 * @param obj Objeto a poner
	 */
	public void setObject(int pos,Object obj){
		try{
			Long sit=(Long)indice.get(pos);
			// Rewriting can move the object, so the stored offset is replaced.
			Long newPos=new Long(fichero.setObject(sit.longValue(),obj));
			indice.set(pos,newPos);
		}catch(IOException ioe){
			ioe.printStackTrace();
		}
	}

	/**
	 * Devuelve el objeto de una posición concreta.
	 * @param pos Posición de la lista
	 * @return Objeto en esa posición
	 */
	public Object getObject(int pos){
		try{
			return fichero.readObject(((Long)indice.get(pos)).longValue());
		}catch(IOException ioe){
			ioe.printStackTrace();
		}catch(ClassNotFoundException cnfe){
			cnfe.printStackTrace();
		}
		return null;
	}


	/**
	 * Añade un objeto al final de la lista
	 * @param obj Objeto a añadir
	 */
	public void add(Object obj){
		try{
			indice.add(new Long(fichero.writeObject(obj)));
		}catch(IOException ioe){
			ioe.printStackTrace();
		}
	}

	/**
	 * Elimina un objeto en una posición determinada
	 * @param pos Posicion del objeto en la lista
	 */
	public void delete(int pos){
		try{
			Long sit=(Long)indice.get(pos);
			fichero.delete(sit.longValue());
			// Later positions shift down by one, and the freed slot can be reused by later adds.
			indice.remove(pos);
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Tamaño de la lista
	 * @return Tamaño de la lista
	 */
	public long size(){
		return indice.size();
	}

	/**
	 * Cierra el Fichero de almacenamiento de datos y sus Indices
	 */
	public void close(){
		try{
			fichero.close();
			file.delete();
		}catch(IOException ioe){
			ioe.printStackTrace();
		}
		fichero=null;
		indice=null;
	}

	/**
	 * Ordena la lista segun el comparador, leyendo del fichero los objetos a comparar.
	 * @param comp Comparador de objetos
	 */
	public void ordenar(Comparator comp){
		// Only the offsets are sorted; each comparison reads both objects back from the file. An
		// I/O or class error counts the pair as equal.
		Collections.sort(indice,new SortComparator(comp));
	}

	/**
	 * Busca el indice de un objetos que cumpla las condiciones del comparador utilizando
	 * el algoritmo de búsqueda binario, por lo tanto la lista tiene que estar ordenada.
	 * @param obj Objeto a buscar
	 * @param comp Comparador de "obj" con los objetos de la lista
	 * @return Indice en la lista del objeto encontrado o un valor negativo si no existe.
	 * @see #ordenar(Comparator) ordenar
	 */
	public int buscar(Object obj,Comparator comp){
		// binarySearch passes the stored offset first and the key second, so comp must accept
		// (stored object, obj).
		return Collections.binarySearch(indice,obj,new SearchComparator(comp));
	}

	/**
	 * En caso de que se pierda la referencia al fichero este se borra.
	 */
	protected void finalize() throws Throwable{
		close();
	}

	class SortComparator implements Comparator{
		Comparator objectComparator;
		public SortComparator(Comparator oc){
			objectComparator=oc;
		}
		public int compare(Object a, Object b){
			try{
				Long pos1=(Long)a;
				Long pos2=(Long)b;
				Object obj1=fichero.readObject(pos1.longValue());
				Object obj2=fichero.readObject(pos2.longValue());
				return objectComparator.compare(obj1,obj2);
			}catch(IOException e){
				System.out.println("ERROR AL COMPARAR");
				e.printStackTrace();
				return 0;
			}catch(ClassNotFoundException ex){
				System.out.println("ERROR AL COMPARAR");
				ex.printStackTrace();
				return 0;
			}
		}
	}
	
	class SearchComparator implements Comparator{
		Comparator objectComparator;
		public SearchComparator(Comparator oc){
			objectComparator=oc;
		}
		public int compare(Object a, Object b){
			try{
				Long pos1=(Long)a;
				Object obj1=fichero.readObject(pos1.longValue());
				return objectComparator.compare(obj1,b);
			}catch(IOException e){
				System.out.println("ERROR AL COMPARAR");
				e.printStackTrace();
				return 0;
			}catch(ClassNotFoundException ex){
				System.out.println("ERROR AL COMPARAR");
				ex.printStackTrace();
				return 0;
			}
		}
	}
	
}
