/*
 * Common contract: render the node as SQL text, or test one entity in memory.
 */
package org.mivevio.core.query.operators;

import org.mivevio.core.query.ConstruccionSQL;

public interface SqlOperator extends ConstruccionSQL {
	
	public boolean evaluate(Object entidadEvaluada);
	
	public String toSQL();
}
