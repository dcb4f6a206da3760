package com.vallania.sdk.base.common.webview;

import android.webkit.WebView;

/**
 * Sends one javascript: event to the page.
 */
public final class JsEventRunnable implements Runnable {

    public final WebView webView;
    public final String script;

    public JsEventRunnable(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        try {
            webView.loadUrl(script);
        } catch (Throwable ignored) {
            // the view was released meanwhile
        }
    }
}
