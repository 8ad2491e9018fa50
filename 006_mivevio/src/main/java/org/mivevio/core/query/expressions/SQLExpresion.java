/*
 * Marker type shared by the expression wrappers; it adds no members.
 */
package org.mivevio.core.query.expressions;

import org.mivevio.core.query.ConstruccionSQL;

public interface SQLExpresion extends ConstruccionSQL {
}
