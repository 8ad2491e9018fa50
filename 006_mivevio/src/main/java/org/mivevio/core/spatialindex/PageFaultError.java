/*
 * Unchecked wrapper for page read and write failures, optionally carrying the underlying
 * IOException as its cause.
 */
package org.mivevio.core.spatialindex;

/**
 * Fallo al leer o escribir una pagina del fichero del indice. Es unchecked para que las
 * operaciones del arbol que no declaran excepciones (delete, update, flush de la cache)
 * puedan propagarlo.
 */
public class PageFaultError extends RuntimeException {

    public PageFaultError(String message) {
        super(message);
    }

    public PageFaultError(String message, Throwable cause) {
        super(message, cause);
    }
}
