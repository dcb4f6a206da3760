// Stand-in for com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public <T> T handleVisibilityParamsCheck() { return null; }
}
