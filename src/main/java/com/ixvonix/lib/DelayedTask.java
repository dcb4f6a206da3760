/*
 * Runnable that defers handing target and argument to a static helper chosen by kind: 0 calls
 * W9.a, 1 calls ca.b, and any other value calls ca.a.
 */
package com.ixvonix.lib;

import com.inmobi.media.W9;
import com.inmobi.media.ca;
import kotlin.jvm.functions.Function1;

public final class DelayedTask implements Runnable {

  public final Function1 target;
  public final ca argument;
  public final int kind;

  public DelayedTask(Function1 target, ca argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        W9.a(target, argument);
        return;

      case 1:
        ca.b(target, argument);
        return;

      default:
        ca.a(target, argument);
    }
  }
}
