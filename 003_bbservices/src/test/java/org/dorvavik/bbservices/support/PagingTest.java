/*
 * Simulates provider replies page by page. The REC tokens are filled from the current start and
 * limit, and the reply's start, count and total are fed back through updatePaging. The tests then
 * check the next request and whether paging has finished.
 */
package org.dorvavik.bbservices.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PagingTest {

    /** One page: fills the tokens, then reads a content element as ResultHandler does. */
    private static String page(Paging paging, int recordCount, int totalHits) {
        String request = paging.updateRequestPaging("start=@REC_START@ limit=@REC_LIMIT@");
        // Echoes the current start back as the reply's start value, as a provider reply would.
        paging.setRecStart(String.valueOf(paging.getRecStart()));
        paging.setRecCount(String.valueOf(recordCount));
        paging.setTotalHits(String.valueOf(totalHits));
        paging.updatePaging();
        return request;
    }

    @Test
    public void limitReachedEndsPagingAndLaterPagesAskForTheRest() {
        Paging paging = new Paging("100", "250");
        // Start 100 and limit 250: 120 records came, so the next request starts at 220 and asks
        // for the remaining 130. After those, 250 records in total reach the limit, so paging
        // ends.
        assertEquals("start=100 limit=250", page(paging, 120, 1000)); // provider gave less than asked
        assertFalse(paging.isFinished());
        assertEquals("start=220 limit=130", page(paging, 130, 1000));
        assertTrue(paging.isFinished());
    }

    @Test
    public void lastPageEndsPagingAtTheLastHit() {
        // A null start becomes 0 and an unreadable limit means no limit, so pages of 500 are asked
        // for. 500 plus 230 reaches the 730 total hits, which ends paging.
        Paging paging = new Paging(null, "bad");                     // no limit: pages of 500
        assertEquals("start=0 limit=500", page(paging, 500, 730));
        assertFalse(paging.isFinished());
        assertEquals("start=500 limit=500", page(paging, 230, 730));
        assertTrue(paging.isFinished());
    }

    @Test
    public void emptyPageEndsPaging() {
        Paging paging = new Paging("900", "100");
        // A page with no records ends paging even though 350 hits are reported.
        assertEquals("start=900 limit=100", page(paging, 0, 350));
        assertTrue(paging.isFinished());
    }

}
