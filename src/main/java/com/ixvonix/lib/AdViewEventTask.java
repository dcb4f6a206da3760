/*
 * Packages one ad-view event as a Runnable so it can be posted and delivered later: the
 * constructor captures the listener, ad, view and a mode, and run uses the mode to pick which
 * static notifier receives those three values.
 */
package com.ixvonix.lib;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventTask implements Runnable {

    public final int mode;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewEventTask(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 each have their own target; every other value, including a negative one,
        // falls to the default branch.
        switch (mode) {
            case 0:
                com.applovin.impl.l2.x(this.listener, this.ad, this.view);
                break;
            case 1:
                com.applovin.impl.l2.p(this.listener, this.ad, this.view);
                break;
            default:
                com.applovin.impl.l2.K(this.listener, this.ad, this.view);
                break;
        }
    }
}
