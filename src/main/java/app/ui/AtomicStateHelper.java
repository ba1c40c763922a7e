/*
 * Performs compare-and-set and ordered writes on fields of Future and Waiter objects through five
 * AtomicReferenceFieldUpdater instances supplied by the caller. Each cas method tries a swap and,
 * on failure, retries only while the field still holds the expected value, so false means another
 * value was seen. The two lazySet methods store a Waiter's thread or next link as an ordered
 * write, not a full barrier.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateHelper extends AtomicHelper {

  public final AtomicReferenceFieldUpdater listenersUpdater;
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater resultUpdater;
  public final AtomicReferenceFieldUpdater stateUpdater;
  public final AtomicReferenceFieldUpdater threadUpdater;


  /**
   * Parameter order (thread, next, state, listeners, result) differs from the field order, so
   * callers must pass the updaters positionally in exactly this order.
   */
  public AtomicStateHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater,
                           AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater listenersUpdater,
                           AtomicReferenceFieldUpdater resultUpdater) {
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.stateUpdater = stateUpdater;
    this.listenersUpdater = listenersUpdater;
    this.resultUpdater = resultUpdater;
  }

  @Override
  public final boolean casListeners(Future future, Listener expect, Listener update) {
    boolean swapped = false;

    do {
      // Example: if another thread has already replaced expect with X, the get below returns X,
      // the loop exits and false is returned.
      if (this.listenersUpdater.compareAndSet(future, expect, update)) {
        swapped = true;
        break;
      }
    } while (this.listenersUpdater.get(future) == expect);

    return swapped;
  }

  @Override
  public final boolean casState(Future future, Waiter expect, Waiter update) {
    boolean swapped = false;

    do {
      if (this.stateUpdater.compareAndSet(future, expect, update)) {
        swapped = true;
        break;
      }
    } while (this.stateUpdater.get(future) == expect);

    return swapped;
  }

  @Override
  public final boolean casResult(Future future, Object expect, Object update) {
    boolean swapped = false;

    do {
      if (this.resultUpdater.compareAndSet(future, expect, update)) {
        swapped = true;
        break;
      }
    } while (this.resultUpdater.get(future) == expect);

    return swapped;
  }

  @Override
  public final void lazySetNext(Waiter waiter, Waiter next) {
    this.nextUpdater.lazySet(waiter, next);
  }

  @Override
  public final void lazySetThread(Waiter waiter, Thread thread) {
    this.threadUpdater.lazySet(waiter, thread);
  }

}
