package org.mivevio.core.spatialindex;

import com.vividsolutions.jts.geom.Envelope;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Implementación del índice espacial como fichero. Encapsula RTree que es el
 * árbol paginado en memoria secundaria.
 */
public class FileRtreeSpatialIndex implements FileSpatialIndex {
	private String pathSpatialIndex;
	private String featureCollectionName;
	// Datos propios del conjunto de coordenadas esto es el árbol.
	private RTree fileRTree;

	/**
	 * Inicializa índice
	 * 
	 * @param pathSpatialIndex path índice espacial
	 * @param featureCollectionName conjunto de coordenadas
	 * 
	 * @throws IOException en caso de problemas de entrada/ salida
	 */
	public FileRtreeSpatialIndex(String pathSpatialIndex,
			String featureCollectionName) throws IOException {
		this.pathSpatialIndex = pathSpatialIndex;
		this.featureCollectionName = featureCollectionName;
		// The tree is opened during construction. An IOException here means no index object is
		// returned.
		this.fileRTree = new RTree(pathSpatialIndex, featureCollectionName);
		this.fileRTree.open();
	}

	public void createSpatialIndex() throws IOException {
		if (this.fileRTree != null) {
			this.fileRTree.create();
		}
	}

	/**
	 * Abre el árbol
	 * 
	 * @throws IOException en caso de problemas de entrada/ salida
	 */
	public void open() throws IOException {
		if (this.fileRTree != null) {
			this.fileRTree.open();
		}
	}

	/**
	 * Cierra el árbol
	 * 
	 * @throws IOException en caso de problemas de entrada/ salida
	 */
	public void close() throws IOException {
		if (this.fileRTree != null) {
			this.fileRTree.close();
		}
	}

	/**
	 * Inserta en el árbol
	 * 
	 * @param itemEnv envolvente del objeto
	 * @param item posición dentro del fichero
	 * 
	 * @throws IOException en caso de problemas de entrada/ salida
	 */
	public void insert(Envelope itemEnv, Object item) throws IOException {
		// Items must be Long file positions. Any other type throws ClassCastException.
		Long posicion = (Long) item;
		this.fileRTree.write(itemEnv, posicion);
	}

	/**
	 * Consulta todos los objetos que intersectan con el envolvente
	 * 
	 * @param searchEnv envolvente
	 * 
	 * @return objetos que intersectan con el envolvente
	 * 
	 * @throws IOException en caso de problemas de entrada/ salida
	 */
	public List query(Envelope searchEnv) throws IOException {
		// Collects every hit before returning. queryIterator avoids building this list for large
		// results.
		ArrayList solucion = new ArrayList();

		Iterator iterator = this.fileRTree.iterator(searchEnv);

		Long posicion;

		while (iterator.hasNext()) {
			posicion = (Long) iterator.next();

			solucion.add(posicion);
		}

		return solucion;
	}

	/**
	 * Consulta todos los objetos que intersectan con el envolvente y devuelve
	 * el iterador
	 * 
	 * @param searchEnv envolvente
	 * 
	 * @return iterador de objetos que intersectan con el envolvente
	 * 
	 * @throws IOException en caso de problemas de entrada/ salida
	 */
	public Iterator queryIterator(Envelope searchEnv) throws IOException {
		return fileRTree.iterator(searchEnv);
	}

	/**
	 * Elimina de él árbol el objeto que se encontraba en esa posición
	 * 
	 * @param item objeto que se desea eliminar
	 * @param envelope envolvente que delimita al objeto
	 */
	public void delete(Envelope envelope, Object item) {
		// item must be a Long. A null item throws NullPointerException when it is unboxed.
		fileRTree.delete(envelope, ((Long) item).longValue());
	}

	/**
	 * Reemplaza o actualiza el objeto que estaba en la posición de oldPos y ahora
	 * pasa a estar en newPos
	 * 
	 * @param envelope envolvente del objeto
	 * @param oldPos posición antigua del objeto dentro del fichero
	 * @param newPos posición nueva del objeto dentro del fichero
	 */
	public void update(Envelope envelope, Object oldPos, Object newPos) {
		// Both positions must be Long. A single envelope is given and applies to both the old and
		// the new position.
		Long oldPosL = (Long) oldPos;
		Long newPosL = (Long) newPos;
		this.fileRTree.update(envelope, oldPosL, newPosL);
	}
}
