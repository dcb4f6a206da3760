// Stand-in for com.smaato.sdk.richmedia.mraid.presenter.ResizeParams (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.richmedia.mraid.presenter;

public class ResizeParams {
}
