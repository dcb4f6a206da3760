package com.vallania.sdk.base.common.webview;

/**
 * Loads the WebView's pending URL (on the main thread).
 */
public final class WebLoadTask implements Runnable {

    public final AdWebView webView;

    public WebLoadTask(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        AdWebView view = webView;
        if (view != null && view.pendingUrl != null) {
            view.loadUrl(view.pendingUrl);
        }
    }
}
