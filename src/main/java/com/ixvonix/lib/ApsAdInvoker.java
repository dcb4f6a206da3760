/*
 * Adapts one of eight static handlers on the listener class into a no-argument function. The
 * function passes the stored controller and ad to the handler and returns the handler's result.
 * type picks the handler on each invoke: values 0 to 6 each select their own handler, and any
 * other value selects the last one.
 */
package com.ixvonix.lib;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdController$apsAdListenerInternal$1;
import kotlin.jvm.functions.Function0;

public final class ApsAdInvoker implements Function0 {
  public final int type;
  public final ApsAdController controller;
  public final ApsAd ad;

  public ApsAdInvoker(ApsAdController controller, ApsAd ad, int i) {
    this.type = i;
    this.controller = controller;
    this.ad = ad;
  }

  @Override
  public final Object invoke() {
    switch(this.type) {
      case 0: {
        return ApsAdController$apsAdListenerInternal$1.h(this.controller, this.ad);
      }
      case 1: {
        return ApsAdController$apsAdListenerInternal$1.b(this.controller, this.ad);
      }
      case 2: {
        return ApsAdController$apsAdListenerInternal$1.g(this.controller, this.ad);
      }
      case 3: {
        return ApsAdController$apsAdListenerInternal$1.d(this.controller, this.ad);
      }
      case 4: {
        return ApsAdController$apsAdListenerInternal$1.e(this.controller, this.ad);
      }
      case 5: {
        return ApsAdController$apsAdListenerInternal$1.a(this.controller, this.ad);
      }
      case 6: {
        return ApsAdController$apsAdListenerInternal$1.c(this.controller, this.ad);
      }
      // Reached for 7 and for any value outside 0 to 6, negatives included.
      default: {
        return ApsAdController$apsAdListenerInternal$1.f(this.controller, this.ad);
      }
    }
  }
}
