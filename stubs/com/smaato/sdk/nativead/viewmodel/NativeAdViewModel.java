// Stand-in for com.smaato.sdk.nativead.viewmodel.NativeAdViewModel (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public static void g(com.smaato.sdk.nativead.viewmodel.NativeAdViewModel p0, java.lang.Throwable p1) { }
    public static void h(com.smaato.sdk.nativead.viewmodel.NativeAdViewModel p0, com.smaato.sdk.core.mvvm.model.AdResponse p1) { }
    public <T> T launchPrivacyUrl() { return null; }
}
