// Stand-in for com.applovin.impl.sdk.network.b (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk.network;

public class b {
    public static <T> T d(com.applovin.impl.sdk.network.b p0) { return null; }
}
