/*
 * Monitor-based latch: tryRelease opens it and wakes waiters, await blocks until open, reset
 * closes it again, and applyTo reports the flag by mode.
 */
package app.ui;

/**
 * 带类型的信号门闩.
 */
public final class SignalGate implements Acceptor {

  public final int mode;
  public boolean flag;

  public SignalGate(int mode) {
    this.mode = mode;
  }

  public synchronized void reset() {
    this.flag = false;
  }

  /**
   * Returns true only for the first release after a reset; later calls return false without
   * notifying.
   */
  public synchronized boolean tryRelease() {
    if (flag) {
      return false;
    }
    this.flag = true;
    notifyAll();
    return true;
  }

  // Blocks until released; an interrupt while waiting is restored afterwards.
  public synchronized void await() {
    boolean interrupted = false;
    // The loop re-checks flag after each wakeup, so a spurious wakeup keeps waiting.
    while (!flag) {
      try {
        wait();
      } catch (InterruptedException e) {
        interrupted = true;
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public void applyTo(Object target) {
    // Mode 1 calls visitTrue; any other mode calls visitFalse.
    switch (this.mode) {
      case 1:
        ((Visitor) target).visitTrue(flag);
        break;
      default:
        ((Visitor) target).visitFalse(flag);
    }
  }

  public SignalGate(int mode, boolean flag) {
    this.mode = mode;
    this.flag = flag;
  }

}
