// Stand-in for com.google.ads.mediation.facebook.FacebookMediationAdapter (an outside library, not served here): only the members that the app's files use, doing nothing.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
    public static Object TAG;
    public static <T> T getAdError(com.facebook.ads.AdError p0) { return null; }
}
