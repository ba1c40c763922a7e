/*
 * Stores each successful payload in a shared response cache under a fixed key, then evicts and
 * flushes to a sink; errors are ignored.
 */
package app.ui;

import android.util.Pair;

public final class CachePutCallback implements DataCallback {
   public final ResponseSink sink;
   public final ResponseCache cache;
   public final String key;

   public CachePutCallback(ResponseSink responseSink, ResponseCache responseCache, String key) {
      this.sink = responseSink;
      this.cache = responseCache;
      this.key = key;
   }

   @Override
   public final void onPayload(Payload p) {
      // Null payloads are skipped, and nothing happens while the CACHE_PUT flag is off.
      if (p != null && (Boolean) Flags.INSTANCE.config.get(ConfigKeys.CACHE_PUT)) {
         ResponseCache responseCache = this.cache;
         String key = this.key;
         ResponseSink responseSink = this.sink;
         String payload = p.data;
         // Holding the cache's lock keeps put, evict and flush together relative to other code
         // synchronizing on the same cache.
         synchronized(responseCache) {

            Long timestamp = System.currentTimeMillis();
            // Each entry pairs the write time in epoch milliseconds with the payload text.
            Pair<Long, String> entry = new Pair<>(timestamp, payload);
            responseCache.entries.put(key, entry);
            responseCache.evict();
            responseCache.flush(responseSink);
         }
      }
   }

   @Override
   public final void onError(String error) {
   }
}
