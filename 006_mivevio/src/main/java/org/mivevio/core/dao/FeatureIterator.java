package org.mivevio.core.dao;

import java.util.Iterator;

/**
 * <p>
 * Acceso a features sin tener que leerlo todo en memoria.
 * En este caso es usado para conjuntos grandes donde el Iterator es el unico practico.
 * </p>
 */
public interface FeatureIterator extends Iterator
	{
	/**
	 * Releases whatever backs the iteration. Callers must call it once they stop iterating,
	 * including when they stop early.
	 */
	public void close();
	}
