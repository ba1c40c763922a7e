package app.ui;

import android.util.Pair;

public final class CachePutCallback implements DataCallback {
   public final ResponseSink sink;
   public final ResponseCache cache;
   public final String key;

   public CachePutCallback(ResponseSink responseSink, ResponseCache responseCache, String strKey) {
      this.sink = responseSink;
      this.cache = responseCache;
      this.key = strKey;
   }

   @Override
   public final void onPayload(Payload p) {
      if (p != null && (Boolean) Flags.INSTANCE.config.get(ConfigKeys.CACHE_PUT)) {
         ResponseCache responseCache = this.cache;
         String strKey = this.key;
         ResponseSink responseSink = this.sink;
         String payload = p.data;
         synchronized(responseCache) {

            Long timestamp = System.currentTimeMillis();
            Pair<Long, String> entry = new Pair<>(timestamp, payload);
            responseCache.entries.put(strKey, entry);
            responseCache.evict();
            responseCache.flush(responseSink);
         }
      }
   }

   @Override
   public final void onError(String error) {
   }
}
