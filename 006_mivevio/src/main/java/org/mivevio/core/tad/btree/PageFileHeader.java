/*
 * Serializable file header holding the tree order, the key length and the root page position.
 */
package org.mivevio.core.tad.btree;

import java.io.Serializable;


class PageFileHeader implements Serializable{

        public int  order;
        public int  keyLen;
        public long rootPtr;

  static final long serialVersionUID = 3138616672520914061L;
}
