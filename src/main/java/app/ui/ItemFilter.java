package app.ui;

/**
 * Filter for {@linkplain Item}s.
 */
public interface ItemFilter {
  /**
   * Returns true if {@code item} matches.
   */
  boolean accept(Item item);
}
