package app.ui;

/**
 * Set of feature entries, compared by value.
 */
public final class FeatureSet {
  /**
   * Built once, during static initialisation, from ConfigSource.NONE.
   */
  public static final FeatureSet EMPTY;

  public final EntryList entries;

  static {
    EMPTY = new FeatureSet(ConfigSource.NONE);
  }

  public FeatureSet(final ConfigSource source) {
    entries = EntryList.fromSource(source);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Needs the exact same class and equal entries. hashCode uses the same entries, so the two
    // stay consistent.
    return o != null && getClass() == o.getClass()
      && entries.equals(((FeatureSet) o).entries);
  }

  @Override
  public int hashCode() {
    return entries.hashCode();
  }

  /**
   * Returns whether the set has an entry with the given number.
   */
  public boolean containsNumber(int featureNumber) {
    for (int i = 0; i < entries.size(); i++) {
      FeatureEntry entry = (FeatureEntry) entries.get(i);
      // Entries without a number never match, whatever getNumber would return.
      if (entry.hasNumber() && entry.getNumber() == featureNumber) {
        return true;
      }
    }
    return false;
  }
}
