/*
 * Base for commands run with request data, session data and a form, returning an array of results.
 */
package org.mivevio.core.web.mvc;


public abstract class ServletCommand {

    public abstract Object[] execute(ContextDataIF context, SessionDataIF session, AgilForm formulario, boolean msgsAsJSFMessages) throws ServletCommandException;
}
