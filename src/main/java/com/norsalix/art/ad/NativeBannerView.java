package com.norsalix.art.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvonix.lib.AdRequest2;
import com.norsalix.art.view.ItemLoadingView;

/**
 * A list row that shows a native ad: a loading animation until the ad is there, then the ad view
 * in container. style picks the ad layout (0 library list, 1 recommend list); adWrapper is the
 * request of the ad on show, so a cheaper one does not replace it.
 */
public class NativeBannerView extends FrameLayout {

    public final int style;
    public final FrameLayout container;
    public final ItemLoadingView loadingView;
    public NativeAd nativeAd;
    public AdRequest2 adWrapper;
    public boolean isDestroyed;

    public NativeBannerView(Context context) {
        this(context, null, 0);
    }

    public NativeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeBannerView(Context context, AttributeSet attrs, int style) {
        super(context, attrs);
        this.style = style;
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingView = new ItemLoadingView(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(loadingView, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Releases the ad on show; the view takes no ad after this. */
    public void destroy() {
        isDestroyed = true;
        container.removeAllViews();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
