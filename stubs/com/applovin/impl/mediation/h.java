// Stand-in for com.applovin.impl.mediation.h (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.mediation;

public class h {
    public static void c(com.applovin.impl.mediation.h p0, android.app.Activity p1) { }
    public static void d(com.applovin.impl.mediation.h p0, android.app.Activity p1) { }
    public static <T> T k(com.applovin.impl.mediation.h p0) { return null; }
    public static void n(com.applovin.impl.mediation.h p0, android.app.Activity p1) { }
    public static void o(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener p1, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters p2, android.app.Activity p3) { }
}
