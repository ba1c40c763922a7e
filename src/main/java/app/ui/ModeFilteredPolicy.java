/*
 * When mode is 1, this policy reports no excluded and no blocked entries. Any other mode defers
 * both lookups to the base policy. The constructor always passes 9 and false to the base.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;

public final class ModeFilteredPolicy extends BasePolicy
{
  public final int mode;

  @Override
  public Set getExcluded(PolicyState state)
  {
    switch (mode)
    {
      case 1:
        return Collections.emptySet();
    }

    return super.getExcluded(state);
  }

  @Override
  public Set getBlocked(PolicyState state)
  {
    switch (mode)
    {
      case 1:
        return Collections.emptySet();
    }

    return super.getBlocked(state);
  }

  public ModeFilteredPolicy(PolicyStore store, WebHostImpl config, int mode)
  {
    super(store, config, 9, false);
    this.mode = mode;
  }
}
