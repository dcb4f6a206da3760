package com.vallania.sdk.base.common.webview;

import com.vallania.sdk.base.common.view.AdView2;

/**
 * The object an ad page reaches as "sdk": it links the page's WebView to its ad view.
 */
public final class JsBridge {

    public AdView2 adView;
    public AdWebView webView;

    public void release() {
        adView = null;
        webView = null;
    }
}
