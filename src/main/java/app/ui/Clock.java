/*
 * Returns the current wall-clock time in milliseconds after checking that it is not negative.
 */
package app.ui;

public final class Clock
{
  public static final long now()
  {
    long time = System.currentTimeMillis();
    TimeValue.checkNotNegative(time);
    return time;
  }
}
