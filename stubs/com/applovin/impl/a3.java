// Stand-in for com.applovin.impl.a3 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class a3 {
    public static <T> T h(com.applovin.impl.v4 p0) { return null; }
}
