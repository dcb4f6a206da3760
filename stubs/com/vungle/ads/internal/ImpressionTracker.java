// Stand-in for com.vungle.ads.internal.ImpressionTracker (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal;

public class ImpressionTracker {
    public static <T> T a(com.vungle.ads.internal.ImpressionTracker p0) { return null; }
}
