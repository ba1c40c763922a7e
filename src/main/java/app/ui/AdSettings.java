/*
 * Holds a flat set of public, mutable ad options, with a copy constructor that duplicates another
 * instance field by field.
 */
package app.ui;

public final class AdSettings {
   public boolean isEnabled;
   public int minLevel;
   public boolean useCache;
   public int maxRetries;
   public Policy policy;
   public boolean allowCookies;
   public boolean trackEvents;
   public int timeoutMs;
   public int priority;

   /**
    * Copies each field from other; policy is copied as a reference, so both instances share one
    * Policy object.
    */
   public AdSettings(AdSettings other) {
      this.isEnabled = other.isEnabled;
      this.minLevel = other.minLevel;
      this.useCache = other.useCache;
      this.maxRetries = other.maxRetries;
      this.policy = other.policy;
      this.allowCookies = other.allowCookies;
      this.trackEvents = other.trackEvents;
      this.timeoutMs = other.timeoutMs;
      this.priority = other.priority;
   }

   public AdSettings() {
   }
}
