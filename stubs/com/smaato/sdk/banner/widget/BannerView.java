// Stand-in for the Smaato SDK (not served here): an ad SDK is not rebuilt. A banner loads nothing
// and reports no fill to its listener on the main thread.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.smaato.sdk.banner.ad.BannerAdSize;

public class BannerView extends FrameLayout {
    public interface EventListener {
        void onAdLoaded(BannerView view);

        void onAdFailedToLoad(BannerView view, BannerError error);

        void onAdImpression(BannerView view);

        void onAdClicked(BannerView view);

        void onAdTTLExpired(BannerView view);
    }

    private EventListener eventListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void loadAd(String adSpaceId, BannerAdSize size) {
        EventListener l = eventListener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(this, BannerError.NO_AD_AVAILABLE));
    }

    public void destroy() {
        eventListener = null;
        removeAllViews();
    }
}
