/*
 * A boolean lock: block waits until it is free and takes it, tryblock takes it only if free, and
 * unblock frees it and wakes waiters.
 */
package org.mivevio.core.util;

public class Semaforo {
  private boolean libre = true;

  public Semaforo() {
  }

  public Semaforo(boolean estado) {
    libre = estado;
  }

  public synchronized void block() {
    while (!libre) {
      // bloqueado
      try {
        // The timed wait rechecks the flag at least once a second, and interrupts are ignored.
        wait(1000);
      } catch (InterruptedException ie) {

      }
    }
    libre = false;
  }

  public synchronized void unblock() {
    libre = true;
    notifyAll();
  }

  public synchronized boolean tryblock() {
    if (libre) {
      libre = false;
      return true;
    }
    return false;
  }
}
