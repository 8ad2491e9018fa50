/*
 * Object file for B-tree pages that can report where the next write will land.
 */
package org.mivevio.core.tad.btree;

import java.io.IOException;

import org.mivevio.core.tad.filedata.ObjectsFile;



class PageDatabaseFile extends ObjectsFile
{

  public PageDatabaseFile(String name) throws IOException
  {
    super(name);
  }


  /**
   * Returns the first deleted slot if there is one, else the current file length.
   */
  public long getNextOpen() throws IOException{
    long firstDel = getFirstDel();
    if (firstDel == DEL_LIST_END)
       return dataFile.length();
    else
       return firstDel;
  }



}
