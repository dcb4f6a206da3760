package com.vallania.sdk.base.common.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * The WebView an ad page runs in.
 */
public class AdWebView extends WebView {

    /**
     * The URL that WebLoadTask loads.
     */
    public volatile String pendingUrl;

    public AdWebView(Context context) {
        super(context);
    }

    /**
     * Stops the page, takes the view out of its parent and destroys it.
     */
    public void release() {
        try {
            stopLoading();
            removeAllViews();
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            destroy();
        } catch (Throwable ignored) {
            // already released
        }
    }
}
