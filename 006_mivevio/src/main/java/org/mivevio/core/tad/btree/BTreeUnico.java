/*
 * B-tree variant that sets modoUnico on construction.
 */
package org.mivevio.core.tad.btree;


public class BTreeUnico extends BTree2 {

  public BTreeUnico(String directory, String name) {
    super(directory,name);
    modoUnico = true;
  }

}
