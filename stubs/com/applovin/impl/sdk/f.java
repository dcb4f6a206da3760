// Stand-in for com.applovin.impl.sdk.f (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk;

public class f {
    public static <T> T a(com.applovin.impl.sdk.f p0) { return null; }
}
