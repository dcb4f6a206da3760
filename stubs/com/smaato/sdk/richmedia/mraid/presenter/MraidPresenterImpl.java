// Stand-in for com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl {
    public static void f(com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl p0, java.lang.String p1, java.lang.String p2) { }
    public static void k(com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl p0, android.view.View p1, android.content.Context p2) { }
}
