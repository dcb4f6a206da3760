/*
 * Click listener that passes the Vungle native ad and the clicked view to NativeAd.b when type is
 * 0, and to NativeAd.a for any other type.
 */
package com.ixvonix.lib;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final NativeAd nativeAd;
    public final int type;

    public NativeAdClickListener(NativeAd nativeAd, int i) {
        this.type = i;
        this.nativeAd = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NativeAd.b(this.nativeAd, view);
                return;
            default:
                NativeAd.a(this.nativeAd, view);
                return;
        }
    }
}
