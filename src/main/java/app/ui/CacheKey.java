/*
 * Pairs a resource key with a boolean flag as a value object whose equality and hash both depend
 * on the two fields.
 */
package app.ui;

public final class CacheKey {

  public final ResourceKey key;

  public final boolean flag;

  public CacheKey(ResourceKey key, boolean flag) {
    this.key = key;
    this.flag = flag;
  }

  @Override public final boolean equals(Object object) {
    return object instanceof CacheKey && ((CacheKey) object).key.equals(key) &&
        ((CacheKey) object).flag == flag;
  }

  @Override public final int hashCode() {
    // The flag's hash is XORed in last, so two keys that differ only in the flag always get
    // different hashes.
    return (key.hashCode() ^ 1000003) * 1000003 ^
        Boolean.valueOf(flag).hashCode();
  }

}
