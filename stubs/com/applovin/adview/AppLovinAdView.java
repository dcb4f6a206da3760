// Stand-in for the AppLovin SDK (not served here): an ad SDK is not rebuilt. A banner view of the
// AppLovin network: it stays empty.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize size;
    private Object displayListener;
    private Object clickListener;
    private Object eventListener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public AppLovinAdSize getSize() {
        return size;
    }

    public void setAdDisplayListener(Object listener) {
        displayListener = listener;
    }

    public void setAdClickListener(Object listener) {
        clickListener = listener;
    }

    public void setAdViewEventListener(Object listener) {
        eventListener = listener;
    }

    public void destroy() {
        displayListener = null;
        clickListener = null;
        eventListener = null;
        removeAllViews();
    }
}
