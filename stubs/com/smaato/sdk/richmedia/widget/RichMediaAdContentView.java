// Stand-in for com.smaato.sdk.richmedia.widget.RichMediaAdContentView (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView {
    public static class Callback {
        public <T> T onAdViolation(java.lang.String p0, java.lang.String p1) { return null; }
    }
    public static void a(com.smaato.sdk.richmedia.widget.RichMediaAdContentView p0, com.smaato.sdk.richmedia.widget.RichMediaWebView p1, com.smaato.sdk.richmedia.widget.RichMediaAdContentView.Callback p2, java.lang.String p3) { }
    public static void b(com.smaato.sdk.richmedia.widget.RichMediaAdContentView p0, com.smaato.sdk.richmedia.widget.RichMediaWebView p1, com.smaato.sdk.richmedia.mraid.presenter.ResizeParams p2) { }
    public static void d(com.smaato.sdk.richmedia.widget.RichMediaAdContentView p0, com.smaato.sdk.richmedia.widget.RichMediaWebView p1, com.smaato.sdk.richmedia.widget.RichMediaAdContentView.Callback p2, java.lang.String p3) { }
    public static void h(com.smaato.sdk.richmedia.widget.RichMediaAdContentView p0) { }
}
