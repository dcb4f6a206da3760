// Stand-in for com.applovin.impl.sdk.c (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk;

public class c {
    public static class a {
    }
    public static void b(com.applovin.impl.sdk.c p0, java.io.File p1, Object p2, com.applovin.impl.sdk.c.a p3) { }
}
