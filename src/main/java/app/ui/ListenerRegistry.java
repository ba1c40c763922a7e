package app.ui;

import java.util.HashSet;

/**
 * Two sets kept together with their owner.
 */
public final class ListenerRegistry {

  /**
   * Both raw sets start empty; the owner is fixed at construction.
   */
  public final HashSet pendingSet = new HashSet<>();

  public final Owner owner;

  public final HashSet activeSet = new HashSet<>();

  public ListenerRegistry(Owner owner) {
    this.owner = owner;
  }

}
