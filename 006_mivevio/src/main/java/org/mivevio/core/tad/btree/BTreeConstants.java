/*
 * Shared sentinels, where -1 marks null file pointers and absent keys.
 */
package org.mivevio.core.tad.btree;


public interface BTreeConstants {


  public static final long NULL_PTR = -1;


  public static final long NON_EXISTING_KEY = -1;


  public static final int KEY_NOT_FOUND = -1;

}
