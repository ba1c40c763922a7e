/*
 * Merges a lower-priority navigation map into the receiver. If the other map is empty, the
 * receiver is returned unchanged. Otherwise a mutable copy is made when the receiver is not
 * mutable, and putAll runs after prepareWrite.
 */
package app.ui;

import java.util.AbstractMap;

public final class MapMerger
{
  public static final NavigationMap merge(Object receiver, Object lowPriority)
  {
    NavigationMap map = (NavigationMap) receiver;
    AbstractMap lowPriorityMap = (NavigationMap) lowPriority;

    if (lowPriorityMap.isEmpty())
      return map;

    if (!map.mutable)
      map = map.toMutable();

    map.prepareWrite();

    if (lowPriorityMap.isEmpty())
      return map;

    map.putAll(lowPriorityMap);

    return map;
  }
}
