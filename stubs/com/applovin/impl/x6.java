// Stand-in for com.applovin.impl.x6 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class x6 {
    public static void b(com.applovin.impl.sdk.k p0, java.lang.String p1, com.applovin.impl.sdk.ad.b p2) { }
}
