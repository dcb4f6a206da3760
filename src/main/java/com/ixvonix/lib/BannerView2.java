/*
 * A RelativeLayout base for banner views that reports every dispatched touch event to
 * DetectTouchUtils before normal dispatch. It keeps one listener object, exposed as an
 * MraidListener by getMraidListener. setBannerListener installs a new AdapterConfig in that field,
 * and getOxMraid returns null.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public abstract class BannerView2 extends RelativeLayout {
    public AdapterConfig bannerListener;

    /**
     * Yields null when the view was created with a Context that is not itself an Activity, such as
     * an application context or a wrapper around one.
     */
    private Activity getActivity() {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        return activity;
    }

    public MraidListener getMraidListener() {
        return this.bannerListener;
    }

    public MraidController getOxMraid() {
        return null;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = new AdapterConfig();
    }

    public void setOxMraid(MraidController oxMraid) {
    }

    @Override // android.view.View
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is reported first and then passed on unchanged, so the return value is still
        // the normal dispatch result.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // always false: the view is always measured normally
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public BannerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
