/*
 * Contract for objects mirrored in a persistent store. create, update, refresh and destroy act on
 * the stored copy of this object, and exists checks for it. getByExpression returns every stored
 * object that matches an SQLExpresion. All store failures surface as SQLException.
 */
package org.mivevio.core.query;

import java.sql.SQLException;

import org.mivevio.core.query.expressions.SQLExpresion;

public interface Persistente
{
	/** Crea el objeto en la persistencia */
	public void create() throws SQLException;
	/** Destruye el objeto en la persistencia */
	public void destroy() throws SQLException;
	/** Recupera nuevamente todas las propiedades de la persistencia */
	public void refresh() throws SQLException;
	/** Actualiza todas las propiedades en la persistencia */
	public void update() throws SQLException;
	/** Verifica si otro SQL es devuelto por el resultado del SQL*/
	public boolean exists() throws SQLException;
	/** Devuelve todos los objetos que dan un resultado exitoso a la sentencia */
	public Persistente[] getByExpression(SQLExpresion sql) throws SQLException;
}
