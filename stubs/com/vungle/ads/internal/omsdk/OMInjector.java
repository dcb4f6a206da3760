// Stand-in for com.vungle.ads.internal.omsdk.OMInjector (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(com.vungle.ads.internal.omsdk.OMInjector p0) { }
}
