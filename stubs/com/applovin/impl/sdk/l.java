// Stand-in for com.applovin.impl.sdk.l (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk;

public class l {
    public static void a(com.applovin.impl.sdk.l p0, com.applovin.sdk.AppLovinBidTokenCollectionListener p1) { }
    public static <T> T b(com.applovin.impl.sdk.l p0) { return null; }
}
