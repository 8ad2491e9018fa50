/*
 * Caches arbitrary objects by key with least-recently-used replacement, bounded by entry count
 * rather than size. Each key maps through a synchronized map to a CacheEntry node in a doubly
 * linked list. The list runs from primero, least recently used, to ultimo, most recently used.
 * Writes and reads move the touched node to ultimo, and once max_size entries exist a new key
 * takes over the node at primero. Every public method except iterator is synchronized, and the
 * private list helpers run under that lock.
 */
package org.mivevio.core.tad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CacheManager 
{
	/**
	 * primero is the entry to be replaced next; ultimo is the one touched last.
	 */
	private CacheEntry primero, ultimo;
	/**
	 * Entry limit: 200 by default, or the constructor argument.
	 */
	private final int max_size;
	/**
	 * Number of entries; zero tells write to start a new list.
	 */
	private int cacheSize = 0;
	private int aciertos=0;
	private int fallos=0;
	private Map hash = null;
	
	/**
	 * Each node keeps its own key so that the node evicted at primero can be removed from hash.
	 */
	private class CacheEntry 
	{
		CacheEntry next = null;
		CacheEntry prev = null;
		Object key;
		Object datos;
		
		public CacheEntry(Object key,Object obj)
		{
			datos = obj;
			this.key = key;
		}
	}
    
	
	public CacheManager()
	{
		hash = Collections.synchronizedMap(new HashMap());		
		max_size = 200;
	}
    
	
	public CacheManager(int cacheSize)
	{
		max_size = cacheSize;
		hash = Collections.synchronizedMap(new HashMap());
	}
    
	
	/**
	 * Stores data under key and makes it the most recently used entry.
	 */
	public synchronized void write(Object key, Object data )
	{
		CacheEntry newEntry=null;
        
		// On an empty cache the first entry is created here. The lookup below then finds it
		// already at ultimo and only sets the same data again.
		if(cacheSize==0)
        {
			primero = ultimo = new CacheEntry(key, data);
			hash.put(key,primero);
			cacheSize++;
        }        
        newEntry = (CacheEntry)hash.get(key);        
        if(newEntry != null)
		{
			newEntry.datos=data;
			moveEnd(newEntry);
        }
	    else
        {
            // With room left a fresh node is appended, so with max_size 200 and 199 entries the
            // next new key makes cacheSize 200.
            if(cacheSize < max_size )
			{
				newEntry = new CacheEntry( key,data );
				addLast(newEntry);
				cacheSize ++;
            }
            else
			{
				// When full, the primero node is unmapped and reused for the new key, so the count
				// stays the same.
				newEntry = (CacheEntry)hash.remove( primero.key );
                newEntry.key = key;
                newEntry.datos = data;
				moveEnd( newEntry );
			}
	        
            hash.put(key,newEntry);
        }        
    }
    
	/**
	 * Returns the stored object or null. A hit moves the entry to ultimo and counts in aciertos,
	 * and a miss counts in fallos.
	 */
	public synchronized Object read( Object key)
	{
		CacheEntry enc = (CacheEntry)hash.get(key);
        
        if(enc!=null)
		{
            moveEnd(enc);
			aciertos ++;
            return enc.datos;
        }
        fallos ++;
        return null;
    }

	/**
	 * Checks presence without changing recency, yet still counts a hit or a miss.
	 */
	public synchronized boolean containsKey( Object key )
	{
		boolean v = hash.containsKey( key );
    	if (v)
			aciertos ++;
		else
			fallos ++;
			
		return(v);
	}

	/**
	 * Unmaps and unlinks the entry, lowers the count by one and returns its data. An unknown key
	 * is logged and yields null.
	 */
	public synchronized Object delete( Object key)
	{
		CacheEntry enc = (CacheEntry)hash.remove(key);
		if(enc!=null)
		{
            deleteFromList(enc);
            cacheSize -= 1;
            return enc.datos;
        }
		else
            System.out.println("No se puede borrar " + key);
        
		return null;
    }

	public synchronized void clear()
	{
        // Empties the cache but keeps the hit and miss counters.
        hash=new HashMap();
        ultimo=null;
        primero=null;
        cacheSize = 0;
    }
    
	public synchronized void printStats()
	{
		System.out.println("Hits: " + aciertos );
    	System.out.println("Faults: " + fallos );
		System.out.println("Hash Cache: " + hash.size() + " elementos");
		System.out.println("Tamano de Cache: " + cacheSize + "entradas");

		// Walks back from ultimo through prev links, numbering keys from 0, until it reaches
		// primero. On an empty cache both are null and nothing is printed.
		CacheEntry c = ultimo;
		int cont = 0;
		while(c != primero)
		{
			System.out.println( ">" + (cont++) + ":" + c.key.toString() );
			c = c.prev;
		}
	}
	
	
	public synchronized void resetStats()
	{
    	this.aciertos = 0;
    	this.fallos = 0;
	}
    
    /**
     * Copies the cached values into a new list and iterates over that. Later cache changes don't
     * affect it, and its order follows the map, not recency.
     */
    public Iterator iterator()
	{
    	ArrayList solucion = new ArrayList();
    	Iterator i = hash.values().iterator();
    	while( i.hasNext() )
    	{
    		solucion.add( ((CacheEntry) i.next()).datos );
    	}
    	return solucion.iterator();
    }
 
       
	/**
	 * Appends after ultimo, so it needs a non-empty list.
	 */
	private void addLast(CacheEntry enc)
	{
        ultimo.next=enc;
        enc.prev=ultimo;
        enc.next=null;
        ultimo=enc;
    }
    
	/**
	 * Relinks the node after ultimo unless it is already there. When the node is primero, its
	 * successor becomes primero.
	 */
	private void moveEnd(CacheEntry enc)
	{
        if(enc!=ultimo)
		{
            if(enc==primero)
                primero=primero.next;
            else
			{
                if(enc.next!=null)
					enc.next.prev = enc.prev;
                if(enc.prev!=null)
					enc.prev.next = enc.next;
            }
            enc.next = null;
            enc.prev = ultimo;
            ultimo.next=enc;
            ultimo=enc;
        }
    }
    
	/**
	 * For an end node only its end pointer moves, and a sole node clears both. A middle node has
	 * both neighbours relinked.
	 */
	private void deleteFromList(CacheEntry enc)
	{
        if(enc==ultimo && enc==primero)
			primero=ultimo=null;
        else if(enc==ultimo)
			ultimo=ultimo.prev;
        else if(enc==primero)
			primero=primero.next;
		else
        {
            enc.next.prev=enc.prev;
            enc.prev.next=enc.next;
        }
    }    
}
