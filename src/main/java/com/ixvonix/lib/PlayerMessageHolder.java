/*
 * Wraps a player message together with the period index and time it resolves to, plus a payload
 * whose presence marks it as resolved. It orders holders for sorting. Holders with a payload come
 * first, and two holders without one compare equal. Resolved holders are ordered by period index
 * and then by time.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.util.Util;

public final class PlayerMessageHolder implements Comparable {
  public final PlayerMessage message;
  public int resolvedPeriodIndex;
  public long resolvedPeriodTimeUs;
  public Object payload;

  public PlayerMessageHolder(PlayerMessage message) {
    this.message = message;
  }

  @Override
  public int compareTo(Object o) {
    PlayerMessageHolder other = (PlayerMessageHolder) o;
    if ((payload == null) != (other.payload == null)) {
      // Entries with a payload sort first.
      return payload != null ? -1 : 1;
    }

    if (payload == null) {
      return 0;
    }

    // For two resolved holders in periods 2 and 1 this gives 1, so the later period sorts after;
    // times only matter within one period.
    int result = resolvedPeriodIndex - other.resolvedPeriodIndex;
    if (result != 0) {
      return result;
    }
    return Util.compareLong(resolvedPeriodTimeUs, other.resolvedPeriodTimeUs);
  }
}
