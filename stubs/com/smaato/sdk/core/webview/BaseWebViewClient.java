// Stand-in for com.smaato.sdk.core.webview.BaseWebViewClient (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {
    public static class WebViewClientCallback {
    }
    public static void b(android.webkit.WebResourceError p0, android.webkit.WebResourceRequest p1, com.smaato.sdk.core.webview.BaseWebViewClient.WebViewClientCallback p2) { }
    public static void c(android.webkit.WebResourceRequest p0, android.webkit.WebResourceResponse p1, com.smaato.sdk.core.webview.BaseWebViewClient.WebViewClientCallback p2) { }
}
