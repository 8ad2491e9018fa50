/*
 * Pairs a page key with the byte array cached for it.
 */
package org.mivevio.core.tad;

class ByteCache{
        Object page=null;
        byte [] data = null;
        
        public ByteCache(Object page,byte[]data){
            this.page=page;
            this.data=data;
        }
    }
