/*
 * Per-page metadata, serialized field by field as two longs followed by five ints.
 */
package org.mivevio.core.tad.btree;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;


public class PageHeader implements Externalizable{

  /**
   * filePtr is this page's file position and stays NULL_PTR until the page is first written.
   */
  public long filePtr;
  public long parentPtr;

  public int  order;
  public int  maxKeys;
  public int  minKeys;
  public int  numKeys;
  public int  keyLen;

  static final long serialVersionUID = -4979984489039404245L;



  public void dump(String str){
    System.out.println(str);
        System.out.println(new StringBuffer("order=").append(order));
        System.out.println(new StringBuffer("maxKeys=").append(maxKeys));
        System.out.println(new StringBuffer("minKeys=").append(minKeys));
        System.out.println(new StringBuffer("numKeys=").append(numKeys));
    System.out.println(new StringBuffer("keyLen=").append(keyLen));
  }

  /**
   * Fields must be read in exactly the order writeExternal writes them. Changing either method
   * alone breaks reading of pages already stored.
   */
  public void readExternal(ObjectInput in) throws ClassNotFoundException,IOException{
    filePtr   = in.readLong();
    parentPtr = in.readLong();
    order     = in.readInt();
    maxKeys   = in.readInt();
    minKeys   = in.readInt();
    numKeys   = in.readInt();
    keyLen    = in.readInt();
  }

  public void writeExternal(ObjectOutput out) throws IOException{
    out.writeLong(filePtr);
    out.writeLong(parentPtr);
    out.writeInt(order);
    out.writeInt(maxKeys);
    out.writeInt(minKeys);
    out.writeInt(numKeys);
    out.writeInt(keyLen);
  }
}
