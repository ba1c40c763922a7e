/*
 * Runs one-time setup when the class loads: it reads registry values, resolves several strings
 * from a lookup table and fills a small insertion-ordered local map, leaving only DEFAULT_FLAG as
 * class state.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class Bootstrap {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
      String name = Registry.name;
      String[] table = AppHolder.keys;
      LookupHelper.decode(-521101093472L, table);
      KeyValue[] entries = Registry.entries;
      // An empty entries array aborts class initialization, surfacing as
      // ExceptionInInitializerError, before entries[0] is read.
      if (entries.length == 0) {
         throw new NoSuchElementException("Array is empty.");
      }

      String key = entries[0].key;
      LookupHelper.decode(-345007434336L, table);
      LookupHelper.decode(-697194752608L, table);
      Map map = new LinkedHashMap<>();
      map.put(LookupHelper.decode(-705784687200L, table), LookupHelper.decode(-714374621792L, table));
      map.put(LookupHelper.decode(-3295649966688L, table), LookupHelper.decode(-3304239901280L, table));
   }
}
