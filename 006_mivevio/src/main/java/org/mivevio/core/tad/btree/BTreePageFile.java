/*
 * Stores B-tree pages as serialized objects in a PageDatabaseFile. The first object in the file is
 * a PageFileHeader holding the order, the key length and the root page's position. Opening a file
 * rewinds and reads that header. Creating one writes a header, then an empty root page, then
 * rewrites the header with the root's position. write places new pages at the next open position,
 * rewrites existing ones in place and updates the header when a page becomes root.
 */
package org.mivevio.core.tad.btree;

import java.io.IOException;


class BTreePageFile implements BTreeConstants{

  private PageFileHeader   header;
  private PageDatabaseFile dataFile;
  private static final int MINIMUM_ORDER = 5;


  /**
   * Opens an existing file, which must start with its header.
   */
  public BTreePageFile(String name)
      throws ClassNotFoundException, IOException{

        dataFile = new PageDatabaseFile(name);


    dataFile.rewind();
    header = (PageFileHeader)dataFile.readObject();
  }


  public BTreePageFile(String name, int order, int keyLen)
      throws ClassNotFoundException, IOException{

    dataFile = new PageDatabaseFile(name);
    constructorHelper(order,keyLen);
  }

  public int getKeyLen(){return header.keyLen;}


  public synchronized void write(Page pg, boolean root)
      throws BTreeException, IOException{

    // Rejects pages whose order or key length differ from the file's.
    if(header.order != pg.header.order ||
       header.keyLen != pg.header.keyLen){
      throw new BTreeException(BTreeException.MSG_INVALID_PAGE);
    }

    // A page with no position goes to the first deleted slot or the end of the file, and it stores
    // that position before writing so the position is saved with it.
    if(pg.header.filePtr == BTreeConstants.NULL_PTR){
      pg.header.filePtr = dataFile.getNextOpen();
      dataFile.writeObject(pg);
    }else{
      dataFile.seek(pg.header.filePtr);
      dataFile.rewriteObject(pg);
    }

    // Making a page root records its position, then rewinds and rewrites the header.
    if(root){
      header.rootPtr = pg.header.filePtr;
      dataFile.rewind();
      dataFile.rewriteObject(header);
    }
  }


  public synchronized Page read(long pos)
      throws BTreeException, ClassNotFoundException, IOException{

    dataFile.seek(pos);
    return (Page)dataFile.readObject();
  }


  public synchronized Page readRoot()
      throws BTreeException, ClassNotFoundException, IOException{

    return read(header.rootPtr);
  }



  public synchronized void delete(Page pg)
      throws BTreeException, IOException{

    dataFile.seek(pg.header.filePtr);
    dataFile.delete();
  }



  public synchronized void close() throws IOException{
    dataFile.close();
  }


  public void create()
      throws ClassNotFoundException, IOException{

    dataFile.create();
    constructorHelper(header.order,header.keyLen);
  }


  /**
   * Accepts an order of at least 3 and a key length of at least 1, then builds a file holding the
   * header followed by an empty root.
   */
  private void constructorHelper(int order, int keyLen)
      throws BTreeException, ClassNotFoundException, IOException{

    if(order < 3){
      throw new BTreeException(BTreeException.MSG_INVALID_ORDER);
    }else if(keyLen < 1){
      throw new BTreeException(BTreeException.MSG_INVALID_KEY_LENGTH);
    }

    dataFile.create();
    header = new PageFileHeader();


    header.order  = order;
    header.keyLen = keyLen;

    // The header is written first, with NULL_PTR, because the root's position is only known once
    // the root is written.
    header.rootPtr=BTreeConstants.NULL_PTR;

    dataFile.writeObject(header);

    Page root = new Page(order, keyLen);
    // The root records its own position before it is written, and writeObject's result becomes
    // rootPtr.
    root.header.filePtr = dataFile.getNextOpen();
    header.rootPtr = dataFile.writeObject(root);


    dataFile.rewind();
    dataFile.rewriteObject(header);
  }

}
