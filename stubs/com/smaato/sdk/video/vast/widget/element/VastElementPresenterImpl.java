// Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void a(com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl p0, com.smaato.sdk.video.vast.widget.element.VastElementException p1, com.smaato.sdk.video.vast.widget.element.VastElementPresenter.Listener p2) { }
    public static void b(com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl p0, com.smaato.sdk.video.vast.widget.element.VastElementView p1) { }
    public static void c(com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl p0) { }
    public void onError(com.smaato.sdk.video.vast.widget.element.VastElementException p0) { }
}
