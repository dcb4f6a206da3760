/*
 * Immutable pair of an int index and a long timestamp.
 */
package com.ixvonix.lib;

public final class IndexedTimestamp {

  public final int index;

  public final long timestampMs;

  public IndexedTimestamp(int index, long timestampMs) {
    this.index = index;
    this.timestampMs = timestampMs;
  }
}
