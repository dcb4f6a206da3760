/*
 * Adapts a Smaato Consumer to a single EventListener method chosen by eventType at construction.
 * Each accept casts its argument to InterstitialAd and forwards it. Codes 0 to 6 each map to a
 * specific event, and any other value forwards to onAdOpened, so one class covers eight events.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

public final class InterstitialEventConsumer2 implements Consumer {

    public final int eventType;
    public final EventListener listener;

    public InterstitialEventConsumer2(EventListener eventListener, int i) {
        this.eventType = i;
        this.listener = eventListener;
    }

    @Override
    public final void accept(Object obj) {
        // Example: with eventType 2, accept(ad) becomes listener.onAdClosed(ad); eventType 9 falls
        // to the default case and calls onAdOpened.
        switch (this.eventType) {
            case 0:
                this.listener.onAdImpression((InterstitialAd) obj);
                return;
            case 1:
                this.listener.onAdTTLExpired((InterstitialAd) obj);
                return;
            case 2:
                this.listener.onAdClosed((InterstitialAd) obj);
                return;
            case 3:
                this.listener.onCompanionAdImpressed((InterstitialAd) obj);
                return;
            case 4:
                this.listener.onAdClicked((InterstitialAd) obj);
                return;
            case 5:
                this.listener.onAdLoaded((InterstitialAd) obj);
                return;
            case 6:
                this.listener.onCompanionAdClicked((InterstitialAd) obj);
                return;
            default:
                this.listener.onAdOpened((InterstitialAd) obj);
                return;
        }
    }
}
