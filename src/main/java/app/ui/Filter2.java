package app.ui;

/**
 * Filter for {@linkplain Item}s.
 */
public interface Filter2 {
  /**
   * Returns true if {@code item} matches.
   */
  boolean accept(Item item);
}
