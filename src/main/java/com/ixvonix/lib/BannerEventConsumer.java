/*
 * Forwards each accepted object, cast to BannerView, to one BannerView.EventListener callback
 * chosen by kind: 0 ad loaded, 1 TTL expired, 2 impression, and any other value clicked.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerEventConsumer implements Consumer {
    public final int kind;
    public final BannerView.EventListener listener;

    public BannerEventConsumer(BannerView.EventListener eventListener, int kind) {
        this.kind = kind;
        this.listener = eventListener;
    }

    @Override
    public final void accept(Object obj) {
        // Every kind outside 0 to 2, negatives included, reaches onAdClicked; an argument that is
        // not a BannerView fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                this.listener.onAdLoaded((BannerView) obj);
                return;
            case 1:
                this.listener.onAdTTLExpired((BannerView) obj);
                return;
            case 2:
                this.listener.onAdImpression((BannerView) obj);
                return;
            default:
                this.listener.onAdClicked((BannerView) obj);
                return;
        }
    }
}
