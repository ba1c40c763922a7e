/*
 * Holds a list of pending futures and, when run, attaches a new SdkHelper(3) callback to each one
 * on the inline executor. The single-step constructor wraps one step as a one-element list.
 */
package app.ui;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ActionBatch implements BatchTask
{
  public final List actions;

  @Override
  public final void run()
  {
    for (Iterator i = actions.iterator(); i.hasNext(); )
    {
      PendingFuture future = (PendingFuture) i.next();
      FutureUtils.addCallback(future, new SdkHelper(3), InlineExecutor.INSTANCE);
    }
  }

  public ActionBatch(BatchStep step)
  {
    actions = Collections.singletonList(FutureUtils.toFuture(step));
  }

  public ActionBatch(List actions)
  {
    this.actions = actions;
  }
}
