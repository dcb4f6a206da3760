// Stand-in for com.vungle.ads.internal.session.UnclosedAdDetector (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void a(com.vungle.ads.internal.session.UnclosedAdDetector p0, java.lang.String p1) { }
    public static void c(com.vungle.ads.internal.session.UnclosedAdDetector p0) { }
}
