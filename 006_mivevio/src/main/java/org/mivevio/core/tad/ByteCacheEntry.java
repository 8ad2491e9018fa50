/*
 * Doubly linked list node wrapping one ByteCache, used by ByteCacheManager to keep recency order.
 */
package org.mivevio.core.tad;

class ByteCacheEntry{
        ByteCacheEntry next=null;
        ByteCacheEntry prev=null;
        ByteCache datos=null;
        
        public ByteCacheEntry(ByteCache obj){
            datos = obj;
        }
    }
