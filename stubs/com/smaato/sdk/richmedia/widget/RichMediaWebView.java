// Stand-in for com.smaato.sdk.richmedia.widget.RichMediaWebView (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
    public void destroy() { }
}
