/*
 * Keeps a banner ad handler and ad loader together with a callback made over this adapter with
 * code 1; all three are fixed at construction.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerAdapter extends ScarAdapterBase {

  public ScarBannerAdapter(ScarBannerAdHandler adHandler, ScarAdLoader adLoader)  {
      this.callback = new ScarCallback(this, 1);
      this.handler = adHandler;
      this.adLoader = adLoader;
  }
  public final ScarCallback callback;
  public final ScarAdLoader adLoader;
  public final ScarBannerAdHandler handler;
}
