// Stand-in for com.smaato.sdk.nativead.viewmodel.NativeAdViewModel (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public <T> T launchPrivacyUrl() { return null; }
}
