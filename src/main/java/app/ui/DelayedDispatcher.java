/*
 * Wraps dispatch, flush and stop calls in action objects and passes each to notifyListeners of the
 * listener set built from the given worlds. The engine is registered with its config at
 * construction. scheduleNext schedules a timeout task after a delay read from a configuration flag
 * and keeps its future in pendingTask. stop cancels that future before notifying listeners, and
 * does nothing while cancelled is true.
 */
package app.ui;

import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedDispatcher extends ListenerSet implements EventSink
{
  public final ScheduledExecutorService executor;
  public boolean cancelled = false;
  public ScheduledFuture pendingTask;

  @Override
  public final void stop(CompletionInfo completion)
  {
    if (cancelled)
      return;

    Future scheduledFuture = pendingTask;

    // pendingTask is null until scheduleNext has run; cancel(true) may interrupt the timeout task
    // if it is already running.
    if (scheduledFuture != null)
      scheduledFuture.cancel(true);

    notifyListeners(new AdPublisher(completion, 28));
  }

  @Override
  public final void dispatch(EventNode node)
  {
    notifyListeners(new NodeAction(node, 4));
  }

  public final void scheduleNext()
  {
    ConfigKey key = ConfigKeys.dispatchDelay;
    int intervalMs = (Integer) FlagRegistry.instance.reader.read(key);

    TimeoutTask task = new TimeoutTask(this, 27);

    // Each call replaces pendingTask, so stop can cancel only the most recently scheduled task.
    pendingTask = executor.schedule(task, intervalMs, TimeUnit.MILLISECONDS);
  }

  @Override
  public final void flush()
  {
    notifyListeners(new FlushAction(5));
  }

  public DelayedDispatcher(DispatchTarget engine, Set worlds, DispatchConfig config, ScheduledExecutorService executor)
  {
    super(worlds);
    this.executor = executor;
    addListener(engine, config);
  }
}
