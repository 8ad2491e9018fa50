/*
 * Single-method callback that is handed a key and its record pointer.
 */
package org.mivevio.core.tad.btree;


public interface BTreeCallback {


  void keyNotify(String key, long recordPtr);

}
