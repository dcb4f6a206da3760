// Stand-in for com.smaato.sdk.iahb.SmaatoSdkInAppBidding (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.iahb;

public class SmaatoSdkInAppBidding {
    public static void a(java.util.concurrent.atomic.AtomicReference p0, java.lang.String p1) { }
    public static void b(java.util.concurrent.atomic.AtomicReference p0, com.smaato.sdk.iahb.InAppBiddingException p1) { }
}
