/*
 * Holds the rewarded ad handler and the ad info, plus three helper objects, each built around this
 * adapter at construction with its own fixed kind number.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedAdAdapter extends ScarAdapterBase {
    public final LoadRunnable loadListener = new LoadRunnable(this, 0);
    public final DispatchingHandler dispatchingHandler = new DispatchingHandler(this, 15);
    public final FullScreenCallbackRouter callbackRouter = new FullScreenCallbackRouter(this, 4);
    public final ScarRewardedAdHandler adHandler;
    public final ScarAdInfo adInfo;

    public ScarRewardedAdAdapter(ScarRewardedAdHandler adHandler, ScarAdInfo adInfo) {
        this.adHandler = adHandler;
        this.adInfo = adInfo;
    }
}
