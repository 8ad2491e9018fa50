/*
 * One B-tree node, held as parallel arrays and serialized in a fixed-length form. A node of order
 * n has n-1 key slots, each paired with a ptr value, and n lnk slots that start at NULL_PTR.
 * writeExternal emits the header, the two long arrays and then all keys packed into one char array
 * of maxKeys*keyLen chars padded with zero chars. readExternal reads them in the same order and
 * splits that array back into strings.
 */
package org.mivevio.core.tad.btree;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;


public class Page implements BTreeConstants, Externalizable{

  public PageHeader header;
  public String     key[];
  public long       ptr[];
  public long       lnk[];

  static final long serialVersionUID = 5521257935120563452L;


  /**
   * Externalizable needs a public no-arg constructor; readExternal fills in the fields.
   */
  public Page(){
    header = null;
    key = null;
    ptr = null;
    lnk = null;
  }


  public Page(int order, int keyLen) throws BTreeException{

        if(order < 3){
          throw(new BTreeException(BTreeException.MSG_INVALID_ORDER));
        }else if(keyLen < 1){
          throw(new BTreeException(BTreeException.MSG_INVALID_KEY_LENGTH));
        }

        header = new PageHeader();
        header.filePtr = BTreeConstants.NULL_PTR;
        header.parentPtr = BTreeConstants.NULL_PTR;
        header.order = order;
        // Order 5 gives maxKeys 4 and minKeys 2, and order 4 also gives minKeys 2 by integer
        // division.
        header.maxKeys = order - 1;
        header.minKeys = order / 2;
        header.numKeys = 0;
        header.keyLen = keyLen;

    // Keys start as empty strings so writeExternal can take each key's length.
    key = new String[header.maxKeys];
    for(int n=0;n<header.maxKeys;n++)key[n] = new String();

    ptr = new long[header.maxKeys];

    // lnk has one more slot than there are keys.
    lnk = new long[header.order];
    for(int n=0;n<header.order;n++)lnk[n] = BTreeConstants.NULL_PTR;
  }


  public void dump(String str){
    System.out.println(str);

    if(header != null){
      header.dump("");
    }else{
      System.out.println("header=null");
    }

    for(int i=0; i<key.length; i++){
      System.out.println(new StringBuffer("key ")
                         .append(i).append(":")
                         .append(key[i]));
    }

    for(int i=0; i<ptr.length; i++){
      System.out.println(new StringBuffer("ptr ")
                         .append(i).append(":")
                         .append(ptr[i]));
    }

    for(int i=0; i<lnk.length; i++){
      System.out.println(new StringBuffer("lnk ")
                         .append(i).append(":")
                         .append(lnk[i]));
    }
  }


  public void writeExternal(ObjectOutput out) throws IOException{


    header.writeExternal(out);


    out.writeObject(ptr);
    out.writeObject(lnk);


    // Each key takes exactly keyLen chars, so with keyLen 4 "ab" becomes a, b, 0, 0 and a 6-char
    // key keeps only its first 4.
    char keys[] = new char[header.maxKeys * header.keyLen];
    int pos=0;

    for(int n=0; n< header.maxKeys; n++){
      int i=0;
      for(i=0; (i<key[n].length() && i<header.keyLen); i++, pos++){
        keys[pos] = key[n].charAt(i);
      }
      for( ; i<header.keyLen; i++, pos++){
        keys[pos] = (char)0;
      }
    }

    out.writeObject(keys);
  }


  public void readExternal(ObjectInput in) throws BTreeException,
      ClassNotFoundException, IOException{


    header = new PageHeader();
    header.readExternal(in);


    ptr = (long[])in.readObject();
    lnk = (long[])in.readObject();
    char keys[] = (char[])in.readObject();


    // The packed array must match maxKeys*keyLen from the header just read, or the page counts as
    // corrupt.
    if(keys.length != header.maxKeys * header.keyLen){
      throw(new BTreeException(BTreeException.MSG_CORRUPT_PAGE));
    }else{

      key = new String[header.maxKeys];
      int pos=0, i=0, n=0;

      for(n=0; n< header.maxKeys; n++){
        StringBuffer newKey = new StringBuffer();
        // Copies chars up to the first zero char or keyLen chars, which drops the padding; pos
        // always advances by a full keyLen.
        for(i=0; i<header.keyLen && keys[pos+i] != (char)0; i++){
          newKey.append(keys[pos+i]);
        }
        key[n] = new String(newKey);
        pos += header.keyLen;
      }
    }
  }


}
