/*
 * Turns each visitor callback into its own action object and hands it to notifyListeners of the
 * listener set built from the observers passed to the constructor. The callbacks are the sound and
 * music toggles, reset, and item enqueue, removal and update. Each method passes a fixed number
 * alongside its argument.
 */
package app.ui;

import java.util.Set;

public final class EventDispatcher extends ListenerSet implements Visitor
{
  @Override
  public final void setSoundEnabled(boolean enabled)
  {
    notifyListeners(new FlagAction(2, enabled));
  }

  @Override
  public final void setMusicEnabled(boolean enabled)
  {
    notifyListeners(new FlagAction(1, enabled));
  }

  @Override
  public final void reset()
  {
    notifyListeners(new ResetAction(10));
  }

  @Override
  public final void enqueue(ItemInfo fact)
  {
    notifyListeners(new TaggedDispatcher(fact, 3));
  }

  @Override
  public final void removeItem(ItemInfo item)
  {
    notifyListeners(new MediaHolder(item, 27));
  }

  @Override
  public final void updateItem(ItemInfo item)
  {
    notifyListeners(new UpdateAction(item, 1));
  }

  public EventDispatcher(Set observers)
  {
    super(observers);
  }
}
