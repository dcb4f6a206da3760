// Stand-in for com.applovin.sdk.AppLovinSdk (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.sdk;

public class AppLovinSdk {
    public static void getInstance(android.content.Context p0) { }
}
