/*
 * Implements RandomBase by passing every call to the calling thread's ThreadLocalRandom, so
 * threads share no generator and need no locking.
 */
package app.ui;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase {

  @Override
  public final long nextLong(long lower, long upper) {
      // The lower bound is inclusive and the upper bound exclusive; IllegalArgumentException is
      // thrown unless lower is less than upper.
      return ThreadLocalRandom.current().nextLong(lower, upper);
  }

  @Override
  public final int nextInt(int from, int until) {
      return ThreadLocalRandom.current().nextInt(from, until);
  }

  @Override
  public final Random random() {
      return ThreadLocalRandom.current();
  }
}
