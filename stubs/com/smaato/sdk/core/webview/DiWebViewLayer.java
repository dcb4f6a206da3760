// Stand-in for com.smaato.sdk.core.webview.DiWebViewLayer (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.webview;

public class DiWebViewLayer {
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T c(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
}
