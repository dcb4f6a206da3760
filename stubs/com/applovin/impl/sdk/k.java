// Stand-in for com.applovin.impl.sdk.k (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk;

public class k {
    public static void b(com.applovin.impl.sdk.k p0, java.lang.String p1) { }
    public static void n(com.applovin.impl.sdk.k p0, com.applovin.sdk.AppLovinSdkInitializationConfiguration p1) { }
}
