/*
 * Bounded stack on a ring buffer; pushing onto a full stack drops the oldest element instead of
 * failing. push advances iTop, and when the ring is full it first advances iBottom. pop and peek
 * read at iTop and return null when iTop equals iBottom.
 */
package org.mivevio.core.tad;


public class LimitedStack {

  private int iTop=0, iBottom=0, iSize=0;
  // Ring buffer of iSize+1 slots; the slot at iBottom is always left empty.
  private Object v[];

  public LimitedStack(int iSize){
    this.iSize = iSize;
    iBottom = 0;
    iTop = 0;
    v = new Object[iSize+1];

    for (int i=0; i < iSize+1; i++) v[i]=null;
  }

  public int getMaxSize(){
    return iSize;
  }

  /**
   * Counts the distance from iBottom to iTop around the ring, so iSize 3, iBottom 2 and iTop 1
   * give 1+4-2 = 3.
   */
  public int getSize(){
    if (iTop > iBottom) return (iTop-iBottom);
    else if (iTop < iBottom) return (iTop+iSize+1-iBottom);
    else return (0);
  }

  public void push(Object o){
    // Full when the next top slot would reach iBottom; the bottom then moves up one and the oldest
    // element's slot is cleared as the new empty slot.
    if (((iTop+1) % (iSize+1)) == iBottom) {
      iBottom = ++iBottom%(iSize+1);
      v[iBottom]=null;
    }

    iTop=++iTop % (iSize+1);
    v[iTop]= o;
  }

  public Object pop(){
    Object ret;

    if (iTop == iBottom) return null;
    ret = v[iTop];
    v[iTop]=null;

    // Wraps the top back from slot 0 to the last slot, iSize.
    if (iTop==0) iTop=iSize; else iTop--;

    return ret;
  }

  public Object peek(){
    if (iTop == iBottom) return null;
    return v[iTop];
  }

  public String toString(){
    return super.toString()
			+"\niTop="+iTop
			+" iBottom="+iBottom;
  }

  public void cleanStack(){
    iBottom = 0;
    iTop = 0;
    v = new Object[iSize+1];

    for (int i=0; i < iSize+1; i++) v[i]=null;
  }


}
