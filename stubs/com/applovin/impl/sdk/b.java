// Stand-in for com.applovin.impl.sdk.b (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk;

public class b {
    public static void a(com.applovin.impl.sdk.b p0) { }
}
