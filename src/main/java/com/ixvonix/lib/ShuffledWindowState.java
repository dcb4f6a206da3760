/*
 * An immutable holder pairing three indices with an ExoPlayer ShuffleOrder. It stores the
 * constructor's values and has no other behavior.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.source.ShuffleOrder;

public final class ShuffledWindowState {
   public final int fromIndex;
   public final int toIndex;
   public final int newIndex;
   public final ShuffleOrder shuffleOrder;

   public ShuffledWindowState(int fromIndex, int toIndex, int newIndex, ShuffleOrder shuffleOrder) {
      this.fromIndex = fromIndex;
      this.toIndex = toIndex;
      this.newIndex = newIndex;
      this.shuffleOrder = shuffleOrder;
   }
}
