/*
 * Creates threads through the platform's default factory and wraps each runnable in a
 * PriorityRunnable that holds this factory. Each thread is named with the prefix followed by a
 * per-factory running number.
 */
package app.ui;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Names each thread with a prefix and a running number.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public static final ThreadFactory defaultFactory;

  static {
    defaultFactory = Executors.defaultThreadFactory();
  }


  public final AtomicLong counter = new AtomicLong();

  public final String namePrefix;

  public final int priority;

  public final StrictMode.ThreadPolicy policy;

  public NamedThreadFactory(String namePrefix, int priority,
      StrictMode.ThreadPolicy policy) {
    this.namePrefix = namePrefix;
    this.priority = priority;
    this.policy = policy;
  }

  @Override public final Thread newThread(Runnable runnable) {
    final PriorityRunnable updatedRunnable =
        new PriorityRunnable(this, 4, runnable);

    final Thread newThread = defaultFactory.newThread(updatedRunnable);
    // getAndIncrement returns 0, 1, 2 and so on atomically, so threads created at the same time
    // still get distinct numbers; with the prefix "io", the first thread is named "io Thread #0".
    newThread.setName(namePrefix +
        " Thread #" + counter.getAndIncrement());

    return newThread;
  }

}
