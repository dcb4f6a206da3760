// Stand-in for com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public static void a(com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler p0, java.lang.String p1, java.lang.Runnable p2, long p3, com.smaato.sdk.core.appbgdetection.PauseUnpauseListener p4) { }
}
