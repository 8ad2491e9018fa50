/*
 * IOException for B-tree errors that also keeps its message as a type tag. The static strings are
 * the messages raised by this package, and toString prefixes the tag with a fixed label.
 */
package org.mivevio.core.tad.btree;

import java.io.IOException;


public class BTreeException extends IOException{

  /**
   * Same text as the exception message, returned by getExceptionType.
   */
  private String exceptionType;

  static final String MSG_INVALID_ORDER       = "orden no valido";
  static final String MSG_INVALID_KEY_LENGTH  = "longitud de clave no valida";
  static final String MSG_INVALID_PAGE        = "pagina no valida";
  static final String MSG_CORRUPT_PAGE        = "pagina corrupta";
  static final String MSG_FILE_LOCKED         = "fichero bloqueado";

  public BTreeException(String s){
    super(s);
    this.exceptionType = s;
  }

  public String getExceptionType(){
    return(exceptionType);
  }

  public String toString(){
    return(new StringBuffer("BTree error: ")
           .append(exceptionType)
           .toString());
  }

}
