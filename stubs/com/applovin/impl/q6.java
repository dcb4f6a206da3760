// Stand-in for com.applovin.impl.q6 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class q6 {
    public static void a(com.applovin.impl.q6 p0, com.applovin.impl.sdk.k p1, com.applovin.impl.d2 p2, com.applovin.impl.j2 p3) { }
}
