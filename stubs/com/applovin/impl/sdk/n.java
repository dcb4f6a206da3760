// Stand-in for com.applovin.impl.sdk.n (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk;

public class n {
    public static void a(com.applovin.impl.sdk.n p0, java.lang.Long p1, java.lang.Object p2) { }
    public static void b(com.applovin.impl.sdk.n p0, java.lang.Long p1) { }
}
