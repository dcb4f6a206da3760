/*
 * Runnable that acts on a NewsBannerAdView by kind. With 0 it tears the view down and hides it if
 * no ad has loaded. Any other value requests a new ad using the view's own context.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.ad.NewsBannerAdView;

public final class NewsBannerAdTask implements Runnable {
    public final int kind;
    public final NewsBannerAdView view;

    public NewsBannerAdTask(NewsBannerAdView newsBannerAdView, int i) {
        this.kind = i;
        this.view = newsBannerAdView;
    }

    @Override
    public final void run() {
        NewsBannerAdView view = this.view;
        switch (this.kind) {
            case 0:
                if (!view.adLoaded) {
                    view.onDestroy();
                    // 8 is View.GONE, so the view also stops taking up layout space.
                    view.setVisibility(8);
                }
                return;
            default:
                Context context = view.getContext();
                view.loadAd(context, false);
                return;
        }
    }
}
