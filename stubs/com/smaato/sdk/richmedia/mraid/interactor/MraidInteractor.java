// Stand-in for com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public static class Callback {
    }
    public static void g(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor p0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback p1) { }
    public static void h(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor p0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback p1) { }
    public void handleAddEventListener(java.lang.String p0) { }
    public void handleExpand(java.lang.String p0) { }
    public void handlePlayVideo(java.lang.String p0) { }
    public void handleUrlOpen(java.lang.String p0) { }
    public <T> T handleVisibilityParamsCheck() { return null; }
}
