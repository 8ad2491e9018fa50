/*
 * Bundles a lookup outcome: whether it was found, the page reached and a position within it.
 */
package org.mivevio.core.tad.btree;


class SearchResult{

        public boolean found;
        public Page page;
        public int pos;

        public SearchResult(boolean f, Page pg, int n){
                found = f;
                page = pg;
                pos = n;
        }


}
