/*
 * Extends the synchronized map wrapper to a SortedMap, guarding first-key and last-key reads with
 * the shared mutex. Range views and the key set wrap the matching delegate view with the same
 * mutex, so their operations lock on the same monitor as this map.
 */
package com.ixvonix.lib;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SynchronizedSortedMap extends SynchronizedMap implements SortedMap {
  public SortedSet keySetCache;

  public final Mutex mutex;

  public SynchronizedSortedMap(Mutex mutex, SortedMap delegate) {
    super(mutex, delegate);
    this.mutex = mutex;
  }

  public SortedSet createKeySet() {
    return new MapKeySortedSet(mutex, getSortedDelegate());
  }

  @Override
  public final Comparator comparator() {
    return getSortedDelegate().comparator();
  }

  /**
   * The key set is built on the first request and then the cached instance is returned on later
   * ones.
   */
  public SortedSet getOrCreateKeySet() {
    SortedSet keySetCache = this.keySetCache;
    if (keySetCache == null) {
      keySetCache = createKeySet();
      this.keySetCache = keySetCache;
    }
    return keySetCache;
  }

  public SortedMap getSortedDelegate() {
    return (SortedMap) delegate;
  }

  @Override
  public final Object firstKey() {
    synchronized (mutex) {
      return getSortedDelegate().firstKey();
    }
  }

  @Override
  public SortedMap headMap(Object toKey) {
    // The sub-map is a live view of the delegate, so wrapping it with the same mutex makes its
    // operations lock on the same monitor as the parent.
    SortedMap submap = getSortedDelegate().headMap(toKey);
    return new SynchronizedSortedMap(mutex, submap);
  }

  @Override
  public Set keySet() {
    return getOrCreateKeySet();
  }

  @Override
  public final Object lastKey() {
    synchronized (mutex) {
      return getSortedDelegate().lastKey();
    }
  }

  @Override
  public SortedMap subMap(Object fromEl, Object toEl) {
    SortedMap submap = getSortedDelegate().subMap(fromEl, toEl);
    return new SynchronizedSortedMap(mutex, submap);
  }

  @Override
  public SortedMap tailMap(Object fromEl) {
    SortedMap submap = getSortedDelegate().tailMap(fromEl);
    return new SynchronizedSortedMap(mutex, submap);
  }
}
