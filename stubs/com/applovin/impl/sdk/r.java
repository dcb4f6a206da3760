// Stand-in for com.applovin.impl.sdk.r (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk;

public class r {
    public static void a(com.applovin.impl.sdk.r p0, java.lang.String p1) { }
    public static void b(com.applovin.impl.sdk.r p0, java.util.List p1, android.view.InputEvent p2) { }
    public static void d(com.applovin.impl.sdk.r p0, android.adservices.topics.GetTopicsRequest p1) { }
    public static void e(com.applovin.impl.sdk.r p0, java.util.List p1) { }
}
