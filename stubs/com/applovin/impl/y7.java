// Stand-in for com.applovin.impl.y7 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class y7 {
    public static void d(com.applovin.impl.y7 p0) { }
    public static void f(com.applovin.impl.y7 p0, com.applovin.impl.sdk.network.e p1, com.applovin.sdk.AppLovinPostbackListener p2) { }
}
