/*
 * Caches byte arrays by page key with least-recently-used replacement, bounded by the summed
 * length of the cached arrays. A synchronized map gives direct access to each ByteCacheEntry. A
 * doubly linked list runs from primero, least recently used, to ultimo, most recently used. write
 * and read move the touched entry to ultimo, and once the byte budget is reached the node at
 * primero is reused for the new page. cacheSize tracks the byte total, while aciertos and fallos
 * count read hits and misses.
 */
package org.mivevio.core.tad;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ByteCacheManager{
    /**
     * primero is the next node to be reused when the budget is full; ultimo is the node touched
     * last.
     */
    ByteCacheEntry primero, ultimo;
    /**
     * Maps each page key to its list node, so lookups never walk the list.
     */
    Map hash =null;
    
	/**
	 * Byte budget: 8192 by default, while the sized constructor takes kilobytes.
	 */
	private int MAX_SIZE = 1024*8;
	/**
	 * Sum of the lengths of all cached arrays; write also reads zero as an empty list.
	 */
	private int cacheSize = 0;
	private int aciertos=0;
	private int fallos=0;
	
	
    public ByteCacheManager(){
        hash = Collections.synchronizedMap(new HashMap());
    }
    
    public ByteCacheManager(int cacheSize){
    	// The argument is in kilobytes, so 16 gives a limit of 16384 bytes.
    	MAX_SIZE = cacheSize * 1024;
        hash = Collections.synchronizedMap(new HashMap());
    }
    
    /**
     * Stores or replaces the array for a page and makes that entry the most recently used.
     */
    public synchronized void write(Object page, byte [] datos ){
        ByteCacheEntry newEntry=null;

        // Null or empty arrays are only logged and never cached, so every entry adds at least one
        // byte and a zero cacheSize can stand for an empty cache.
        if( datos ==null || datos.length==0){
            if(datos==null){
                System.out.println("Page:"+ page.toString() + "datos=" + datos);
            }
            else {
                System.out.println("Page:"+ page.toString() + "datos.length=" + datos.length);
            }
            return;
        }
        
        // The first entry starts the list as both primero and ultimo.
        if(cacheSize==0){
        	primero=ultimo=new ByteCacheEntry(new ByteCache(page,datos));
        	hash.put(page,primero);
        	cacheSize = datos.length;
        }else{
        
	        // For a known page the total changes by the size difference, so replacing 100 bytes
	        // with 150 adds 50.
	        if(hash.containsKey(page)){
	            newEntry= (ByteCacheEntry)hash.get(page);
	            cacheSize+=datos.length-newEntry.datos.data.length;
	            newEntry.datos.data=datos;
	            moveEnd(newEntry);
	        }
	        else{
	        	
                // The limit is checked before the new bytes are added, so the total can end above
                // MAX_SIZE by up to one array.
                if(cacheSize < MAX_SIZE ){
                    newEntry = new ByteCacheEntry(new ByteCache(page,datos));
                    addLast(newEntry);
                    cacheSize += datos.length;
                }else{
	                // At the budget, the node at primero is unmapped and recycled for the new page
	                // rather than a new node being allocated.
	                newEntry=(ByteCacheEntry)hash.remove( primero.datos.page );
	                // The evicted array's length is swapped for the new one, so evicting 4096
	                // bytes for 1024 lowers the total by 3072.
	                cacheSize += datos.length-newEntry.datos.data.length;
                    newEntry.datos.page=page;
                    newEntry.datos.data=datos;
	                moveEnd(newEntry);
	            }
	            // Both the appended node and the recycled node get mapped under the new key here.
	            hash.put(page,newEntry);
	        }
        }
    }
    
    /**
     * Returns the cached array or null. A hit moves the entry to ultimo and counts in aciertos,
     * and a miss counts in fallos.
     */
    public synchronized byte[] read( Object page){
        ByteCacheEntry enc= (ByteCacheEntry)hash.get(page);
        if(enc!=null){ 
            moveEnd(enc);
			aciertos ++;
            return enc.datos.data;
        }
        fallos ++;
        return null;
    }

    /**
     * Unmaps the page, unlinks its node and subtracts its length, then returns the removed array.
     * An unknown page is logged and yields null.
     */
    public synchronized byte[] delete(Object page){
        ByteCacheEntry enc= (ByteCacheEntry)hash.remove(page);
        if(enc!=null){
            deleteFromList(enc);
            cacheSize  -=enc.datos.data.length ;
            return enc.datos.data;
        }else{
            System.out.println("No se puede borrar "+page);
        }
        return null;
    }

    /**
     * Drops all entries and the byte total, but the hit and miss counters are kept.
     */
    public synchronized void clear(){
        hash=new HashMap();
        ultimo=null;
        primero=null;
        cacheSize = 0;
    }
    
    public synchronized void printStats(){
    	System.out.println("Hits: " + aciertos );
    	System.out.println("Faults: " + fallos );
        System.out.println("Cache: "+hash.size()+ " elementos");
        // Size is shown in whole kilobytes, so 1500 bytes prints as 1.
        System.out.println("Tamano de Cache: "+ (cacheSize/1024) + "KBytes");
	}
	
	public synchronized void resetStats(){
    	this.aciertos = 0;
    	this.fallos = 0;
	}
    
    /**
     * Appends after ultimo, so it needs a non-empty list.
     */
    private void addLast(ByteCacheEntry enc){
        ultimo.next=enc;
        enc.prev=ultimo;
        enc.next=null;
        ultimo=enc;
    }
    
    /**
     * Relinks the node after ultimo; a node already at ultimo is left alone. When the node is
     * primero, its successor becomes the new primero.
     */
    private void moveEnd(ByteCacheEntry enc){
        if(enc!=ultimo){
            if(enc==primero)
                primero=primero.next;
            else{
                if(enc.next!=null) enc.next.prev=enc.prev;
                if(enc.prev!=null) enc.prev.next=enc.next;
            }
            enc.next=null;
            enc.prev=ultimo;
            ultimo.next=enc;
            ultimo=enc;
        }
    }
    
    /**
     * A node at either end only moves that end pointer. A middle node has both neighbours
     * relinked.
     */
    private void deleteFromList(ByteCacheEntry enc){
        if(enc==ultimo) ultimo=ultimo.prev;
        else if(enc==primero) primero=primero.next;
        else{
            enc.next.prev=enc.prev;
            enc.prev.next=enc.next;
        }
    }    

}
