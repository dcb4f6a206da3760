/*
 * Contract of a rendered ad view: render builds it from a flow's shared context, onPause and
 * onResume follow the Activity, and destroy releases it.
 */
package com.vallania.sdk.base.common.view;

import android.app.Activity;
import android.webkit.WebView;

import com.vallania.sdk.flow.context.ComponentContext;

/**
 * A rendered ad view (BannerWebAd).
 */
public interface AdView2 {

    void render(ComponentContext componentContext);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void destroy();

    WebView getWebView();
}
