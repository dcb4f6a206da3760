// Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void c(com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl p0) { }
}
