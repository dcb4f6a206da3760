package com.ixvonix.lib;

import android.widget.ImageButton;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;

/**
 * Routes an ImageButton to one of two static delegate methods: kind 0 goes to m and any other kind
 * goes to h.
 */
public final class ImageButtonConsumer implements Consumer {
    public final int kind;
    public final InterstitialAdBaseDelegate delegate;

    public ImageButtonConsumer(InterstitialAdBaseDelegate interstitialAdBaseDelegate, int i) {
        kind = i;
        delegate = interstitialAdBaseDelegate;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // obj must be an ImageButton, or the cast throws ClassCastException.
                InterstitialAdBaseDelegate.m(delegate, (ImageButton) obj);
                return;
            default:
                InterstitialAdBaseDelegate.h(delegate, (ImageButton) obj);
                return;
        }
    }
}
