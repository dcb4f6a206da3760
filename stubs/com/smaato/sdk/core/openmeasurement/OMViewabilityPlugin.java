// Stand-in for com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.openmeasurement;

public class OMViewabilityPlugin {
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T d(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static void e(android.content.Context p0) { }
    public static <T> T f(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
}
