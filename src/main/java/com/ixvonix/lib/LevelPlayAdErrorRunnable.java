/*
 * Runs one of four static methods on hm, passing the stored listener and error, with type choosing
 * which. The two-argument constructor fixes type at 1, and the three-argument one takes it from
 * the caller. Any value other than 0, 1 or 2 reaches the last method.
 */
package com.ixvonix.lib;

import com.ironsource.hm;
import com.unity3d.mediation.LevelPlayAdError;

public final class LevelPlayAdErrorRunnable implements Runnable {
  public final int type;
  public final LevelPlayAdError error;
  public final hm listener;

  public LevelPlayAdErrorRunnable(hm listener, LevelPlayAdError error) {
    this.type = 1;
    this.error = error;
    this.listener = listener;
  }

  @Override
  public final void run() {
    switch(this.type) {
      case 0: {
        hm.j(this.listener, this.error);
        return;
      }
      case 1: {
        hm.u(this.listener, this.error);
        return;
      }
      case 2: {
        hm.h(this.listener, this.error);
        return;
      }
      default: {
        hm.v(this.listener, this.error);
      }
    }
  }

  public LevelPlayAdErrorRunnable(hm listener, LevelPlayAdError error, int v) {
    this.type = v;
    this.listener = listener;
    this.error = error;
  }
}
