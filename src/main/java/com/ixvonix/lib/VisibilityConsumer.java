/*
 * Binds a boolean to a Smaato Consumer. Kind 0 casts the accepted object to
 * NetworkStateMonitor.Callback and other kinds cast it to View, and each passes it with the flag
 * to a static helper, with kind 1 and the rest using different helpers.
 */
package com.ixvonix.lib;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VisibilityConsumer implements Consumer {
  public final boolean flag;
  public final int kind;

  public VisibilityConsumer(boolean z, int i) {
    kind = i;
    flag = z;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        NetworkStateMonitor.b(flag, (NetworkStateMonitor.Callback) obj);
        return;
      case 1: {
        boolean bl = flag;
        SmaatoSdkBrowserActivity.f((View) obj, bl);
        return;
      }
      default: {
        boolean bl = flag;
        SmaatoSdkBrowserActivity.d((View) obj, bl);
        return;
      }
    }
  }
}
