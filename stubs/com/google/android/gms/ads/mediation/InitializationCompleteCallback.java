// Stand-in for com.google.android.gms.ads.mediation.InitializationCompleteCallback (Google Mobile Ads SDK (play-services-ads), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.ads.mediation;

public class InitializationCompleteCallback {
    public <T> T onInitializationSucceeded() { return null; }
}
