package app.ui;

import java.util.LinkedHashMap;

public abstract class MapHolder {

  /**
   * A raw map that keeps insertion order and does not type its entries.
   */
  public final LinkedHashMap mapping = new LinkedHashMap<>();

}
