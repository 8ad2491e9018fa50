/*
 * Checks that the semaphore can be taken once without waiting. A second thread's block call then
 * waits until unblock and ends up holding the semaphore.
 */
package org.mivevio.core.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class SemaforoTest {

  @Test
  public void blockWaitsUntilUnblocked() throws Exception {
    final Semaforo s = new Semaforo();
    assertTrue(s.tryblock());
    assertFalse(s.tryblock());
    final long[] got = new long[1];
    Thread t = new Thread() {
      public void run() { s.block(); got[0] = System.nanoTime(); }
    };
    t.start();
    // Gives the thread time to reach block. A zero timestamp shows it has not got past it yet.
    Thread.sleep(200);
    assertEquals(0, got[0]);
    long released = System.nanoTime();
    s.unblock();
    t.join(3000);
    assertTrue(got[0] >= released);
    assertFalse(s.tryblock()); // the waiter holds it now
  }
}
