package org.mivevio.core.tad.btree;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class BTree2 implements BTreeConstants {


  protected boolean modoUnico = false;
  private boolean locked = false;

  private Page root;
  private BTreePageFile treeFile;
  private String treeName;

  /**
   * Upper bound for a range scan when no upper limit is given.
   */
  static String MAX_KEY_VALUE =            "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";
  static String MIN_KEY_VALUE =            "";

  private final static int defaultKeyLength=25;
  private final static int defaultOrden   =10;

  //---------
  // BTree - constructor
  //---------


  public BTree2(String directory, String name) {
    // Example: directory "data" and name "x" give data/btree_x.idx where the separator is "/".
    this.treeName=directory+File.separator+"btree_"+name+".idx";
  }

  public String getFileName(){
    return treeName;
  }

  public synchronized void close() throws IOException {
    treeFile.close();
    // Clearing root makes contar() reopen the file on its next call.
    root = null;
    treeFile = null;
  }

  /**
   * Returns the number of entries, opening the file first if needed. -1, -2 and -3 report a
   * BTreeException, an IOException and a ClassNotFoundException.
   */
  public synchronized int contar(){
    try {
      if (root==null) open();
      Contador r = new Contador(this.root);
      return r.cont;
    } catch(BTreeException e){
      return -1;
    }catch(IOException e){
      return -2;
    }catch(ClassNotFoundException e){
      return -3;
    }
  }

  public synchronized void create() throws BTreeException, ClassNotFoundException, IOException {
    create(defaultOrden, defaultKeyLength);
  }


  public void create(int order, int keyLen) throws BTreeException, ClassNotFoundException, IOException {
    treeFile = new BTreePageFile(treeName, order, keyLen);
    root = treeFile.readRoot();
  }


  /**
   * Removes only an entry with both this key and this position, so one of several equal keys can
   * be targeted. Returns false if none matches.
   */
  public synchronized boolean delete(String key, long pos) throws BTreeException, ClassNotFoundException, IOException {
    if(locked) {throw new BTreeException(BTreeException.MSG_FILE_LOCKED);}
    key=getKey(key);
    BTIterator it=new BTIterator(key,pos);
    if (it.hasNext()){
    	SearchResult sr=it.nextSearchResult();
    	deleteSearchResult(sr);
    	return true;
    }else{
    	return false;
    }
  }

  /**
   * With equal keys, removes whichever entry search reaches first; a missing key is ignored.
   */
  public synchronized void delete(String key) throws BTreeException, ClassNotFoundException, IOException {
    if(locked) {throw new BTreeException(BTreeException.MSG_FILE_LOCKED);}

    key=getKey(key);
    SearchResult del = search(root, key);
    // only delete when the key actually exists
    if(del.found) {
      deleteSearchResult(del);
    }
  }


  public synchronized void dumpTree() throws ClassNotFoundException, IOException {
    System.out.println("ROOT: " + root.header.filePtr);
    dumpTreeRecursive(root);
  }

  public synchronized Iterator iterator(){ return new BTIterator();}
  public synchronized Iterator iterator(String inf, String sup){ return new BTIterator(inf, sup);}

  public synchronized List keyList(){
    List lst=new LinkedList();
    keyList(root,lst);
    return lst;
  }

  public void open() throws BTreeException, ClassNotFoundException, IOException {
    treeFile = new BTreePageFile(treeName);
    root = treeFile.readRoot();
  }

  public synchronized long read(String key) throws BTreeException, ClassNotFoundException, IOException {
    if(locked) {throw new BTreeException(BTreeException.MSG_FILE_LOCKED);}

    key=getKey(key);
    SearchResult result = search(root, key);
    // Position of the first matching entry search reaches, or -1 if absent.
    if(result.found) {return result.page.ptr[result.pos];}

    return -1;
  }

  public String toString(){
  	StringBuffer buf=new StringBuffer();
  	buf.append(getFileName()+" ");
  	if(this instanceof BTreeUnico ){
  		buf.append("- Claves Unicas");
  		}
  	else {
  		buf.append("- Claves Multiples");
  	}
  	return buf.toString();
  }

  public synchronized long write(String key, long posicion) throws BTreeException, ClassNotFoundException, IOException {
    if(locked) {throw new BTreeException(BTreeException.MSG_FILE_LOCKED);}
    key=getKey(key);
    // Returns -1, or in unique mode the position a replaced key had.
    return insertKey(key, posicion);
  }

  //---------
  // BTree - protected
  //---------

  protected String getKey(String strKey) {
    if(strKey==null){
      return "";
    }
    else if(strKey.length()>treeFile.getKeyLen()){
      return strKey.substring(0,treeFile.getKeyLen());
    }
    else{
      return strKey;
    }
  }

  //---------
  // BTree - private
  //---------

  protected void finalize() throws Throwable {
    close();
  }

  /**
   * Called when a non-root page has fallen below minKeys; the root may hold fewer. Fixes pg by
   * merging with or borrowing from a sibling, preferring the left one. It can recurse upward
   * through concatenate.
   */
  private void adjustTree(Page pg) throws BTreeException, ClassNotFoundException, IOException {

    Page parPage, sibMore, sibLess;
    int n;

    // make sure the page is not the root
    if(pg.header.parentPtr == NULL_PTR) {return;}

    // get its parent, and see which pointer it is in the parent list
    parPage = treeFile.read(pg.header.parentPtr);
    // n ends as the index of the link to pg, which must be present in the parent.
    for(n=0; parPage.lnk[n] != pg.header.filePtr; ++n);

    // get less-than and greater-than siblings
    sibMore = null;
    sibLess = null;
    if(n < parPage.header.numKeys){
      sibMore = treeFile.read(parPage.lnk[n+1]);
    }
    if(n > 0){
      sibLess = treeFile.read(parPage.lnk[n-1]);
    }

    if(sibLess != null) {
      // After the decrement n is the parent key separating sibLess from pg. In the sibMore branch
      // n already separates pg from sibMore.
      --n;
      // concatenate or redistribute with page<
      if(sibLess.header.numKeys <= sibLess.header.minKeys && comprobarConcatenate(sibLess,pg)) {
        concatenate(n,sibLess,parPage,pg);
      }
      else {
        redistribute(n,sibLess,parPage,pg);
      }
    }
    else if(sibMore != null) {
      // concatenate, or redistribute with page>
      if(sibMore.header.numKeys <= sibMore.header.minKeys && comprobarConcatenate(pg,sibMore)) {
        concatenate(n,pg,parPage,sibMore);
      }
      else {
        redistribute(n,pg,parPage,sibMore);
      }
    }
    else {
      // Only reachable when the parent has no keys, so pg has no siblings.
      throw new BTreeException("This should never happen!");
    }
  }

  /**
   * Comprueba si las 2 paginas caben en una sola al concatenarlas
   * @param lessPage
   * @param morePage
   * @return
   * true si las claves de las 2 paginas y la del padre caben en una pagina, en caso contrario
   * false
   */
  private boolean comprobarConcatenate(Page lessPage,Page morePage){
  	boolean comprobar=false;
  	// The +1 counts the parent key pulled down between them. Example: pages with 3 and 4 keys need
  	// maxKeys of at least 8.
  	if((lessPage.header.numKeys+morePage.header.numKeys+1)<=lessPage.header.maxKeys)
  		comprobar = true;
  	return comprobar;
  }

  /**
   * pos is the parent key between lessPage and morePage. Afterwards lessPage holds its own keys,
   * that separator, then morePage's keys. morePage is deleted and the parent loses one key and one
   * link.
   */
  private void concatenate(int pos, Page lessPage, Page parPage, Page morePage) throws BTreeException, ClassNotFoundException, IOException {
    int n, ng;
    Page child;

    // put page> in page<
    lessPage.key[lessPage.header.numKeys] = parPage.key[pos];
    lessPage.ptr[lessPage.header.numKeys] = parPage.ptr[pos];
    // morePage's leftmost child becomes the link right after the pulled-down separator.
    lessPage.lnk[lessPage.header.numKeys+1] = morePage.lnk[0];
    lessPage.header.numKeys += 1;

    // remove parent key
    parPage.header.numKeys -= 1;
    for(n=pos; n<parPage.header.numKeys; ++n) {
      parPage.key[n] = parPage.key[n+1];
      parPage.ptr[n] = parPage.ptr[n+1];
      parPage.lnk[n+1] = parPage.lnk[n+2];
    }
    parPage.key[n] = new String();
    parPage.ptr[n] = -1;
    parPage.lnk[n+1] = NULL_PTR;

    // move the keys of the right (greater page) to the left
    for(ng=0, n = lessPage.header.numKeys; ng<morePage.header.numKeys; ++n, ++ng) {
      lessPage.header.numKeys += 1;
      lessPage.key[n] = morePage.key[ng];
      lessPage.ptr[n] = morePage.ptr[ng];
      lessPage.lnk[n+1] = morePage.lnk[ng+1];
    }

    // delete right page
    treeFile.delete(morePage);

    // postprocess children
    if(lessPage.lnk[0] != NULL_PTR) {
      // Repoints every child of the merged page, including those already under lessPage; only
      // morePage's former children actually change.
      for(n=0; n<=lessPage.header.numKeys; ++n) {
 	      child = treeFile.read(lessPage.lnk[n]);
	      child.header.parentPtr = lessPage.header.filePtr;
        treeFile.write(child,false);
      }
    }

    // if last element in parent was removed, parent was root.
    if(parPage.header.numKeys == 0) {

      // In this case, the left page becomes the root of the tree
      // delete old root (parent node)
      treeFile.delete(parPage);
      lessPage.header.parentPtr = NULL_PTR;
      treeFile.write(lessPage,true);

      // set the class' root reference to the new node
      root = lessPage;
    }
    else {

      // the root is OK, so write out the pages we've changed
      treeFile.write(parPage,false);
      treeFile.write(lessPage,false);

      // reset the tree root
      if(parPage.header.parentPtr == NULL_PTR){
        root = parPage;
      }

      // now adjust parent if appropriate
      if(parPage.header.numKeys < parPage.header.minKeys) {
        // The parent lost a key and may underflow too; this recursion can climb to the root.
        adjustTree(parPage);
      }
    }
  }

  /**
   * Elimina una clave atendiendo al parametro pasado
   * @param del
   * elemento a eliminar
   */
  private void deleteSearchResult(SearchResult del) throws BTreeException, ClassNotFoundException, IOException{
    // Leaf entries are removed in place. An inner entry is overwritten with its in-order
    // successor, the first entry of the leftmost leaf of its right subtree, and that entry is
    // removed from the leaf instead. A null argument does nothing.
    Page sucPage;
    if(del == null){
      return;
    }
    if(del.page.lnk[0] == NULL_PTR) {
      // if leaf node, remove and re-adjust the tree
      del.page.header.numKeys -= 1;
      for(int n = del.pos; n < del.page.header.numKeys; ++n) {
        del.page.key[n] = del.page.key[n+1];
        del.page.ptr[n] = del.page.ptr[n+1];
      }
      del.page.key[del.page.header.numKeys] = new String();
      del.page.ptr[del.page.header.numKeys] = -1;
      // write it back out
      treeFile.write(del.page,false);

      // adjust the tree
      if(del.page.header.numKeys < del.page.header.minKeys) {
        // adjustTree rereads the parent and siblings from the file, so this page is written first.
        adjustTree(del.page);
      }
    }
    else {
      // if not leaf, find the next leaf node, remove the first key
      //   and replace the deleted key with the removed key
      for(sucPage = treeFile.read(del.page.lnk[del.pos+1]); sucPage.lnk[0] != NULL_PTR; sucPage = treeFile.read(sucPage.lnk[0]));
      del.page.key[del.pos] = sucPage.key[0];
      del.page.ptr[del.pos] = sucPage.ptr[0];
      // remove the first key in the found leaf node
      sucPage.header.numKeys -= 1;
      for(int n = 0; n < sucPage.header.numKeys; ++n) {
        sucPage.key[n] = sucPage.key[n+1];
        sucPage.ptr[n] = sucPage.ptr[n+1];
        sucPage.lnk[n+1] = sucPage.lnk[n+2];
      }
      sucPage.key[sucPage.header.numKeys] = new String();
      sucPage.ptr[sucPage.header.numKeys] = -1;
      sucPage.lnk[sucPage.header.numKeys+1] = NULL_PTR;
      // write it out
      treeFile.write(del.page,(del.page.header.parentPtr == NULL_PTR));
      treeFile.write(sucPage,false);

      // adjust the tree
      if(sucPage.header.numKeys < sucPage.header.minKeys){
        adjustTree(sucPage);
      }
    }
  }

  /**
   * Pre-order: each page is printed before its children. Example: filePtr 1024 prints as
   * Page:00001024 and slot 3 as 03.
   */
  private void dumpTreeRecursive(Page pg) throws ClassNotFoundException, IOException {
    int k, n;
    DecimalFormat numform1 = new DecimalFormat("00000000");
    DecimalFormat numform2 = new DecimalFormat("00");

    System.out.println("Page:" + numform1.format(pg.header.filePtr));

    for(k=0; k<pg.header.numKeys; ++k) {
      if(pg.lnk[k]>=0){
        System.out.println(""+numform2.format(k)+"> l:" + numform1.format(pg.lnk[k]) + "\n" +
                           numform2.format(k)+"> k:" + pg.key[k].toString() +
                           " Pos:" + pg.ptr[k]);
      }else{
        System.out.println(""+numform2.format(k)+"> l:NULL_PTR" + "\n" +
                           numform2.format(k)+"> k:" + pg.key[k].toString() +
                           " Pos:" + pg.ptr[k]);
      }
    }

    if(pg.lnk[pg.header.numKeys]>=0){
      System.out.println(""+numform2.format(pg.header.numKeys)+"> l:" + numform1.format(pg.lnk[pg.header.numKeys]));
    }else{
      System.out.println(""+numform2.format(pg.header.numKeys)+"> l: NULL_PTR");
    }


    for(n=0; n<pg.header.numKeys+1; ++n) {
      if(pg.lnk[n]>=0){
        dumpTreeRecursive(treeFile.read(pg.lnk[n]));
      }
    }
  }

  /**
   * Inserta una nueva clave/posicion. En modo unico, si la clave ya existe se
   * sustituye su posicion.
   *
   * @param key clave a insertar
   * @param ptr posicion clave, registro de datos asociado al indice
   * @return Posición anterior de la clave, o -1
   */
  private long insertKey(String key, long ptr) throws BTreeException, ClassNotFoundException, IOException {
    // Devuelve -1 si se inserta la clave; en modo unico, si la clave ya
    // existe, devuelve la posicion que tenia antes.

    long oldPos;
    SearchResult ins = search(root, key);

    if(modoUnico && ins.found) {//comprobar si esta repetida
      // In unique mode an existing key keeps its slot and only its position changes, so no page
      // splits.
      oldPos = ins.page.ptr[ins.pos];
      ins.page.ptr[ins.pos] = ptr;
      treeFile.write(ins.page,false);
      root = treeFile.readRoot();
      return oldPos;
    }
    return insertaClave(key, ptr, ins);//inserta clave
  }

  private long insertaClave(String key, long ptr, SearchResult ins) throws BTreeException, ClassNotFoundException, IOException {
    int pos;
    // search for insertion position in leaf node
    while(ins.page.lnk[ins.pos] != NULL_PTR) {
      Page p = treeFile.read(ins.page.lnk[ins.pos]);
      pos=p.header.numKeys;
      ins = new SearchResult(false, p, pos);
    }

    // if page is full, split it
    if(ins.page.header.numKeys == ins.page.header.maxKeys)  {
      String[] tempKeys = new String[ins.page.header.maxKeys + 1];
      long[] tempPtrs = new long[ins.page.header.maxKeys + 1];
      int    nt=0, ni=0;


      // tempKeys holds the page's maxKeys keys plus the new one, in order. The new key is placed
      // at ins.pos first and the copy loop skips that slot. Example with maxKeys 4, minKeys 2 and
      // five keys t0..t4: t0 and t1 stay, t2 is promoted, t3 and t4 go to the sibling.
      tempKeys[ins.pos] = key;
      tempPtrs[ins.pos] = ptr;
      while(ni < ins.page.header.maxKeys) {
        if(ni == ins.pos) {nt++;}
        tempKeys[nt] = ins.page.key[ni];
        tempPtrs[nt] = ins.page.ptr[ni];
        ni++; nt++;
      }
      // split keys and links between two nodes...
      // we first copy the second half of our temporary node
      // into the current node, and its sibling
      Page sibPage = new Page(ins.page.header.order, ins.page.header.keyLen);
      sibPage.header.parentPtr = ins.page.header.parentPtr;
      treeFile.write(sibPage,false);

      // remove all keys and links
      ins.page.header.numKeys = 0;
      sibPage.header.numKeys  = 0;

      // copy lower 1/2 keys into current
      ni = 0;
      while(ni < ins.page.header.minKeys) {
        ins.page.key[ni] = tempKeys[ni];
        ins.page.ptr[ni] = tempPtrs[ni];
        ins.page.header.numKeys += 1;
        ni++;
      }

      // copy upper 1/2 keys into sibling
      ni++;
      while(ni <= ins.page.header.maxKeys) {
        sibPage.key[ni-1-ins.page.header.minKeys] = tempKeys[ni];
        sibPage.ptr[ni-1-ins.page.header.minKeys] = tempPtrs[ni];
        sibPage.header.numKeys += 1;
        ni++;
      }

      // clear out the keys remaining in the current node
      for(ni=ins.page.header.minKeys; ni<ins.page.header.maxKeys; ++ni){
        ins.page.key[ni] = new String();
        ins.page.ptr[ni] = -1;
      }

      // write the pages out
      treeFile.write(ins.page,false);
      treeFile.write(sibPage,false);

      // now we promote the middle key
      if(ins.page.header.parentPtr == NULL_PTR){
        promoteRoot(tempKeys[ins.page.header.minKeys], tempPtrs[ins.page.header.minKeys], ins.page, sibPage);
      }
      else {
        Page parPage = treeFile.read(ins.page.header.parentPtr);
        promoteInternal(parPage, tempKeys[ins.page.header.minKeys], tempPtrs[ins.page.header.minKeys], sibPage.header.filePtr);
      }
    }
    else {
      // we have room in the current leaf node, so do a simple insert
      for(pos = ins.page.header.numKeys; pos > ins.pos; --pos) {
        ins.page.key[pos] = ins.page.key[pos-1];
        ins.page.ptr[pos] = ins.page.ptr[pos-1];
      }
      ins.page.key[ins.pos] = key;
      ins.page.ptr[ins.pos] = ptr;
      ins.page.header.numKeys += 1;

      // finally, write it back out
      treeFile.write(ins.page,false);
    }

    // A split may have written a new root to the file, so the cached root is reread after every
    // insert.
    root = treeFile.readRoot();
    return -1;
  }

  /**
   * Carga una lista sincronizada con las claves
   * @param pg
   * Pag a recorrer
   * @param lst
   * Contiene todas las claves que recorre
   */
  private synchronized void keyList(Page pg, List lst) {
    // A page's keys are added before its children's, so the list is in page order, not sorted. Any
    // exception is printed and the list keeps what was collected.
    try {
	    int k;
	    for(k=0; k<pg.header.numKeys; ++k) {
        lst.add(pg.key[k].toString());
      }

	    int n;
	    for(n=0; n<pg.header.numKeys+1; ++n) {
        if(pg.lnk[n]>=0){
          keyList(treeFile.read(pg.lnk[n]),lst);
        }
      }
    }
    catch(Exception ex) {ex.printStackTrace();}
    return;
  }

  //insertar  en un nodo 1 clave,otro puntero (ptr) y un lnk(puntero) (insert en 1 nodo)
  private void promoteInternal(Page insPage,
                                String key, long ptr, long link)
                                throws BTreeException, ClassNotFoundException, IOException {

    int pos, n, nt, ni;

    if(insPage.header.numKeys == insPage.header.maxKeys) {
      // Array temporal MAxFanout+1 --> MaxKayes+1
      String[] tempKeys = new String[insPage.header.maxKeys + 1];
      long[] tempPtrs = new long[insPage.header.maxKeys + 1];
      long[] tempLnks = new long[insPage.header.order + 1];

      tempLnks[0] = insPage.lnk[0];

      nt=ni=0;
      for(pos=0; pos<insPage.header.numKeys; ++pos) {
        // Stops at the first key greater than or equal to the new one, so an equal key already in
        // the page ends up after the new one.
        if(insPage.key[pos].compareTo(key) >= 0) {
          break;
        }
      }
      tempKeys[pos] = key;
      tempPtrs[pos] = ptr;
      tempLnks[pos+1] = link;

      while(ni < insPage.header.maxKeys) {
        if(ni == pos) {
          ++nt;
        }
        tempKeys[nt] = insPage.key[ni];
        tempPtrs[nt] = insPage.ptr[ni];
        tempLnks[nt+1] = insPage.lnk[ni+1];
        ++ni; ++nt;
      }

      // split keys and links between two nodes...
      // we first copy the second half of our temporary node
      // into the current node, and its sibling
      Page sibPage = new Page(insPage.header.order, insPage.header.keyLen);
      sibPage.header.parentPtr = insPage.header.parentPtr;

      // remove all keys and links
      insPage.header.numKeys = 0;
      sibPage.header.numKeys = 0;

      // copy lower 1/2 keys and links into current
      insPage.lnk[0] = tempLnks[0];
      for(ni=0; ni<insPage.header.minKeys; ++ni) {
        insPage.key[ni] = tempKeys[ni];
        insPage.ptr[ni] = tempPtrs[ni];
        insPage.lnk[ni+1] = tempLnks[ni+1];
        insPage.header.numKeys += 1;
      }

      // copy upper 1/2 keys and links into sibling
      sibPage.lnk[0] = tempLnks[insPage.header.minKeys+1];
      for(ni=insPage.header.minKeys+1; ni<=insPage.header.maxKeys; ++ni) {
        sibPage.key[ni-1-insPage.header.minKeys] = tempKeys[ni];
        sibPage.ptr[ni-1-insPage.header.minKeys] = tempPtrs[ni];
        sibPage.lnk[ni-insPage.header.minKeys] = tempLnks[ni+1];
        sibPage.header.numKeys += 1;
      }

      // clear out the keys remaining in the left node
      for(ni=insPage.header.minKeys; ni<insPage.header.maxKeys; ++ni) {
        insPage.key[ni] = new String();
        insPage.ptr[ni] = -1;
        insPage.lnk[ni+1] = NULL_PTR;
      }

      // write the pages out
      treeFile.write(insPage,false);
      treeFile.write(sibPage,false);

      // correct parent pointers in sibling node's children
      for(ni=0; ni<=sibPage.header.numKeys; ++ni) {
        if(sibPage.lnk[ni] != NULL_PTR) {
          Page child = treeFile.read(sibPage.lnk[ni]);
          child.header.parentPtr = sibPage.header.filePtr;
          treeFile.write(child,false);
        }
      }

      // now we promote the middle key
      if(insPage.header.parentPtr == NULL_PTR) {
        promoteRoot(tempKeys[insPage.header.minKeys], tempPtrs[insPage.header.minKeys], insPage, sibPage);
      }
      else {
        Page parPage = treeFile.read(insPage.header.parentPtr);
        promoteInternal(parPage, tempKeys[insPage.header.minKeys], tempPtrs[insPage.header.minKeys], sibPage.header.filePtr);
      }
    }
    else {
      // we have room in the current node, so do a simple insert
      for(pos=0; pos<insPage.header.numKeys; ++pos) {
        if(insPage.key[pos].compareTo(key) >= 0) {
          break;
        }
      }
      for(n=insPage.header.numKeys; n>pos; --n) {
        insPage.key[n] = insPage.key[n-1];
        insPage.ptr[n] = insPage.ptr[n-1];
        insPage.lnk[n+1] = insPage.lnk[n];
      }
      insPage.key[pos] = key;
      insPage.ptr[pos] = ptr;
      insPage.lnk[pos+1] = link;
      insPage.header.numKeys += 1;

      // finally, write it back out
      treeFile.write(insPage,false);
    }
  }

  /**
   * The only place the tree grows a level: a one-key root over the two halves, with both halves
   * repointed to it. Order and keyLen come from the cached root, so root must be loaded.
   */
  private void promoteRoot(String newKey, long newPtr, Page lessPage, Page grtrPage)
                           throws BTreeException, ClassNotFoundException, IOException {
    Page newRoot = new Page(root.header.order, root.header.keyLen);

    // place new key/ref pair into the new root
    newRoot.key[0] = newKey;
    newRoot.ptr[0] = newPtr;
    newRoot.lnk[0] = lessPage.header.filePtr;
    newRoot.lnk[1] = grtrPage.header.filePtr;
    newRoot.header.numKeys = 1;
    // true is passed to write only for the page that is the root at that point.
    treeFile.write(newRoot,true);

    // now such that parent pointers are correct
    lessPage.header.parentPtr = newRoot.header.filePtr;
    grtrPage.header.parentPtr = newRoot.header.filePtr;
    treeFile.write(lessPage,false);
    treeFile.write(grtrPage,false);
  }

  /**
   * Moves exactly one key through the parent. If lessPage has more keys, its last key goes up and
   * the separator goes to the front of morePage. Otherwise the separator goes to the end of
   * lessPage and morePage's first key goes up. Example: 5 and 1 keys become 4 and 2.
   */
  private void redistribute(int pos, Page lessPage, Page parPage, Page morePage)
                            throws BTreeException, ClassNotFoundException, IOException {
    int n;
    Page child;

    if(lessPage.lnk[0] == NULL_PTR) {  // if this is a leaf node...
      if(lessPage.header.numKeys > morePage.header.numKeys) { // get more keys
        for(n=morePage.header.numKeys; n>0; --n) {
          morePage.key[n] = morePage.key[n-1];
          morePage.ptr[n] = morePage.ptr[n-1];
        }

        morePage.key[0] = parPage.key[pos];
        morePage.ptr[0] = parPage.ptr[pos];

        morePage.header.numKeys += 1;
        lessPage.header.numKeys -= 1;

        parPage.key[pos] = lessPage.key[lessPage.header.numKeys];
        parPage.ptr[pos] = lessPage.ptr[lessPage.header.numKeys];
        lessPage.key[lessPage.header.numKeys] = new String();
        lessPage.ptr[lessPage.header.numKeys] = -1;
      }
      else { // give up some keys
        lessPage.key[lessPage.header.numKeys] = parPage.key[pos];
        lessPage.ptr[lessPage.header.numKeys] = parPage.ptr[pos];

        lessPage.header.numKeys += 1;

        parPage.key[pos] = morePage.key[0];
        parPage.ptr[pos] = morePage.ptr[0];

        morePage.header.numKeys -= 1;
        for(n=0; n<morePage.header.numKeys; ++n) {
          morePage.key[n] = morePage.key[n+1];
          morePage.ptr[n] = morePage.ptr[n+1];
        }

        morePage.key[n] = new String();
        morePage.ptr[n] = -1;
      }
    }
    else {  // for an internal node...
      if(lessPage.header.numKeys > morePage.header.numKeys) { // get more keys
        for(n=morePage.header.numKeys; n>0; --n) {
          morePage.key[n] = morePage.key[n-1];
          morePage.ptr[n] = morePage.ptr[n-1];
          morePage.lnk[n+1] = morePage.lnk[n];
        }
        // The loop stops at n=1, so this shift of the first link is done here, before the borrowed
        // child takes lnk[0].
        morePage.lnk[1] = morePage.lnk[0];

        morePage.key[0] = parPage.key[pos];
        morePage.ptr[0] = parPage.ptr[pos];
        // In an inner page the child right of lessPage's last key moves with it and must be
        // repointed to morePage.
        morePage.lnk[0] = lessPage.lnk[lessPage.header.numKeys];
        child = treeFile.read(morePage.lnk[0]);
        child.header.parentPtr = morePage.header.filePtr;
        treeFile.write(child,false);

        morePage.header.numKeys += 1;
        lessPage.header.numKeys -= 1;

        parPage.key[pos] = lessPage.key[lessPage.header.numKeys];
        parPage.ptr[pos] = lessPage.ptr[lessPage.header.numKeys];
        lessPage.key[lessPage.header.numKeys] = new String();
        lessPage.ptr[lessPage.header.numKeys] = -1;
        lessPage.lnk[lessPage.header.numKeys+1] = NULL_PTR;
      }
      else { // give up some keys
        lessPage.key[lessPage.header.numKeys] = parPage.key[pos];
        lessPage.ptr[lessPage.header.numKeys] = parPage.ptr[pos];
        // morePage's leftmost child follows the separator into lessPage.
        lessPage.lnk[lessPage.header.numKeys+1] = morePage.lnk[0];
        child = treeFile.read(morePage.lnk[0]);
        child.header.parentPtr = lessPage.header.filePtr;
        treeFile.write(child,false);

        lessPage.header.numKeys += 1;

        parPage.key[pos] = morePage.key[0];
        parPage.ptr[pos] = morePage.ptr[0];

        morePage.header.numKeys -= 1;
        for(n=0; n<morePage.header.numKeys; ++n) {
          morePage.key[n] = morePage.key[n+1];
          morePage.ptr[n] = morePage.ptr[n+1];
          morePage.lnk[n] = morePage.lnk[n+1];
        }
        // Shifts the last link, which the loop leaves behind.
        morePage.lnk[n] = morePage.lnk[n+1];
        morePage.key[n] = new String();
        morePage.ptr[n] = -1;
        morePage.lnk[n+1] = NULL_PTR;
      }
    }

    treeFile.write(lessPage,false);
    treeFile.write(parPage,false);
    treeFile.write(morePage,false);

    // parPage was read from the file, so the cached root is replaced when it is the root.
    if(parPage.header.parentPtr == NULL_PTR){
      root = parPage;
    }
  }

  //Buscar posiciones de una clave
  private SearchResult search(Page pg, String key)
                              throws BTreeException, ClassNotFoundException, IOException {
    // Returns at the first equal key met from pg downward, which may be in an inner page. With
    // duplicate keys that is not necessarily the leftmost one. When the key is absent, returns the
    // leaf and the slot where it would be inserted. An empty page gives found false and pos 0.
    int pos = 0;
    if(pg.header.numKeys == 0){
      return new SearchResult(false, pg, pos);
    }
    // Primero recorre nodos
    while(pos != pg.header.numKeys) {
      int comp = pg.key[pos].compareTo(key);

      if(comp == 0) {   //si la keyPos es igual a la clave
        return new SearchResult(true, pg, pos);
      }
      else if(comp >= 0) { // la clave de la pagina es mayor
        break;
      }
      ++pos;
    }
    // si no hay pagina hija, la clave no existe
    if(pg.lnk[pos] == NULL_PTR) {
      return new SearchResult(false, pg, pos);//devuelvo el valor que no existe
    }

    return search(treeFile.read(pg.lnk[pos]), key);
  }

  class Contador{
  	public int cont;
  	/**
  	 * Counts entries whose ptr is not -1 in pg and every page below it. After the loop n equals
  	 * numKeys, so the last check covers the rightmost child.
  	 */
  	Contador(Page pg)throws BTreeException, ClassNotFoundException, IOException{
  		int n=0;
  		for(n=0; n<pg.header.numKeys; ++n) {
  			if(pg.lnk[n]!=NULL_PTR){
  				Contador r = new Contador(treeFile.read(pg.lnk[n]));
  				this.cont+=r.cont;
  			}
  			if(pg.ptr[n]!=-1){
  				this.cont++;
  			}
  		}
      if(pg.lnk[n]!=NULL_PTR){
        Contador r1 = new Contador(treeFile.read(pg.lnk[n]));
        this.cont+=r1.cont;
      }
  	}
  }

  //*****************Iteradores ****************

  private class BTIterator implements Iterator {
  	Iterator it;
  	// keeps the results in traversal order
  	Set res = new LinkedHashSet();

    /**
     * The whole traversal runs in the constructor, so later changes to the tree are not seen. On
     * an exception the stack trace is printed and iteration covers only what was collected.
     */
    BTIterator(){
    	try{
        new RecorredorTodo(root,res);
    	}catch(ClassNotFoundException e1){
    		e1.printStackTrace();
    	}catch(BTreeException e2){
    		e2.printStackTrace();
    	}catch(IOException e){
    		e.printStackTrace();
    	}
    	it = res.iterator();
    }

    BTIterator(String inf, String sup){
      try{
        new RecorredorRango(root, res, inf , sup);
      }catch(ClassNotFoundException e1){
        e1.printStackTrace();
      }catch(BTreeException e2){
        e2.printStackTrace();
      }catch(IOException e){
        e.printStackTrace();
      }
      it = res.iterator();
    }

    BTIterator(String key, long pos){
    	try{
    		new RecorredorRangoPosicion(root, res, key, pos);
    	}catch(ClassNotFoundException e1){
    		e1.printStackTrace();
    	}catch(BTreeException e2){
    		e2.printStackTrace();
    	}catch(IOException e){
    		e.printStackTrace();
    	}
    	it = res.iterator();
    }


    public boolean hasNext(){
      return it.hasNext();
    }

    public Object next(){
    	SearchResult rs=(SearchResult)it.next();
    	// Yields the entry's stored position as a Long, not its key.
    	return new Long(rs.page.ptr[rs.pos]);
    }

    public SearchResult nextSearchResult(){
    	return (SearchResult)it.next();
    }

    public void remove(){
    }
  }

  /**
   * Recorredor que recorre todas las claves
   */
  private class RecorredorTodo{

  	String inf;
    Set res;
    String sup;

    RecorredorTodo(Page p,Set res)throws BTreeException, ClassNotFoundException, IOException{
      this.res=res;
      recorre(p);
    }

    /**
     * Recibe una pag y la recorre
     * @param pg
     * pagina a recorrer
     */
    void recorre(Page pg)throws BTreeException, ClassNotFoundException, IOException{
    	// In order: each left child before its key, the rightmost child last, so keys come out
    	// ascending. Entries with ptr -1 are skipped.
    	int n;
    	for(n=0; n<pg.header.numKeys; ++n){
	    	if(pg.lnk[n]!=NULL_PTR){
	    		recorre(treeFile.read(pg.lnk[n]));
	    	}
	    	if(pg.ptr[n]!=-1){
	    		res.add(new SearchResult(true,pg,n));
	    	} // Todos los elementos
    	}
	    if(pg.lnk[n]!=NULL_PTR){
	    	recorre(treeFile.read(pg.lnk[n]));
	    }
    }
  }


  /**
   * Recibe una clave inicial y otra final de un rango
   * y devuelve un conjuto de claves con las posiciones correspondientes.
   */
  private class RecorredorRango
  {
    Page pg;
    Set res;

    // Limites del rango de busqueda
    String infSearch;   
    String supSearch;


    RecorredorRango(Page pg,Set res, String inf, String sup) throws BTreeException, ClassNotFoundException, IOException{
      this.res=res;

      // Sin base del rango se usan los valores minimo y maximo; en otro caso
      // se recorta la base al tamaño de clave definido en el fichero de indices.
      if (inf==null)  
        inf=MIN_KEY_VALUE;
      else
        inf=getKey(inf);

      if (sup==null)  
        sup=MAX_KEY_VALUE;
      else
        sup=getKey(sup);

      infSearch=inf;
      supSearch=sup;

      recorre(pg);
    }




    /**
     * Recibe una pagina y la recorre obteniendo las claves contenidas en un rango
     * @param pg
     * pagina
     * @throws ClassNotFoundException
     * @throws IOException
     */
    private void recorre(Page pg)throws BTreeException, ClassNotFoundException, IOException {
      // Both bounds are inclusive. Child n holds keys between key[n-1] and key[n], so it is
      // visited only if key[n] >= inf and key[n-1] <= sup. The scan ends once key[n-1] passes sup.
      // Example: keys c, f with range d..e visit only the child between c and f and add neither
      // key.
      int n=0;
      int comp1=-1;
      int comp2=-1;

      while(comp2<=0 && n<pg.header.numKeys)
      {
        comp1=pg.key[n].compareTo(infSearch); 

        if(n>0)
          comp2=pg.key[n-1].compareTo(supSearch); 
        else
          comp2=-1;

        if (comp1 >= 0 && comp2 <= 0 && pg.lnk[n] != NULL_PTR){
          recorre(treeFile.read(pg.lnk[n]));
        } 
        if (comp1 >= 0 && pg.key[n].compareTo(supSearch)<=0 && pg.ptr[n]!=-1){
          res.add(new SearchResult(true,pg,n));
        } 

        n++;
      }

      if (comp2<=0 && n>0) {
        comp2=pg.key[n-1].compareTo(supSearch);  // refrescar
        if (comp2<=0 && pg.lnk[n] != NULL_PTR){
          recorre(treeFile.read(pg.lnk[n]));
        }
      }

    }
  }

  /**Iterador para recorrer una pagina con una clave y una posicion dadas.
   * 
   *
   */
  private  class RecorredorRangoPosicion {
	  Page pg;
	  Set res;
	  String key;
	  long pos;

	  RecorredorRangoPosicion(Page pg, Set res, String key, long pos) throws BTreeException, ClassNotFoundException, IOException{
		  this.pg=pg;
		  this.res=res;
		  this.key=getKey(key);
		  this.pos=pos;
		  recorre(pg,pos);
	  }

	  /**
	   * Same pruning as RecorredorRango with key as both bounds, collecting only entries whose
	   * position equals pos. found stops the scan of this page only; a match in a child page does
	   * not stop the caller.
	   */
	  protected void recorre(Page pg, long pos) throws BTreeException, ClassNotFoundException, IOException {
	      int n=0;
	      int comp1=-1;
	      int comp2=-1;
	      boolean found=false;

	      while(comp2<=0 && n<pg.header.numKeys && !found)
	      {
	        comp1=pg.key[n].compareTo(key); 

	        if(n>0)
	          comp2=pg.key[n-1].compareTo(key); 
	        else
	          comp2=-1;

	        if (comp1 >= 0 && comp2 <= 0 && pg.lnk[n] != NULL_PTR)
	          recorre(treeFile.read(pg.lnk[n]),pos);

	        if (comp1 >= 0 && pg.key[n].compareTo(key)<=0 && pg.ptr[n]!=-1 && pg.ptr[n]==pos)
	        {
	          res.add(new SearchResult(true,pg,n));
	          found=true;
	        }

	        n++;
	      }

	      if (comp2>0) return;
	      if (n>0) {
	        comp2=pg.key[n-1].compareTo(key); 
	        if (comp2<=0 && pg.lnk[n]!=NULL_PTR && !found) {
	          recorre(treeFile.read(pg.lnk[n]),pos);
	        }
	      }
	  }


  }

  /**
   * Recibe una clave inicial y otra final de un rango
   * y devuelve un conjuto de paginas que contien por lomenos una clave que se encuentra dentro del rango.
   */
  private class PageRecorredorRango{
  	String inf;
    Page pg;
    Set res;
    String sup;


    PageRecorredorRango(Page pg, Set res, String inf, String sup)
                      throws BTreeException, ClassNotFoundException, IOException {
      this.res=res;
      this.inf=getKey(inf);
      this.sup=getKey(sup);

      recorre(pg);
    }


    /**
     * Recibe una pagina y la recorre obteniendo las claves contenidas en un rango
     * @param pg
     * pagina
     * @throws ClassNotFoundException
     * @throws IOException
     */
    private void recorre(Page pg) throws BTreeException, ClassNotFoundException, IOException {
      // Collects pages holding at least one key in range rather than entries. Unlike
      // RecorredorRango, the loop does not stop early once keys pass sup.
      int n=0;
      int comp1=-1;
      int comp2=-1;

      while(n<pg.header.numKeys){
        comp1=pg.key[n].compareTo(inf); 
        if(n>0) {
          comp2=pg.key[n-1].compareTo(sup); 
        }
        else{
          comp2=-1;
        }

        if (comp1 >= 0 && comp2 <= 0 && pg.lnk[n] != NULL_PTR){
          recorre(treeFile.read(pg.lnk[n]));
        } 
        if (comp1 >= 0 && pg.key[n].compareTo(sup)<=0 && pg.ptr[n]!=-1){
          res.add(pg);
        } 

        n++;
      }

    	if(comp2>0){ 
    		return;
    	}

    	  if(n>0){
        	comp2=pg.key[n-1].compareTo(sup);  // refrescar
        	if(comp2<=0 && pg.lnk[n] != NULL_PTR){
        		recorre(treeFile.read(pg.lnk[n]));
        	}
    	}
    }
  }
}
