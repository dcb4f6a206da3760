// Stand-in for com.applovin.impl.q2 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class q2 {
    public static <T> T t(com.applovin.impl.q2 p0, com.applovin.impl.v4 p1) { return null; }
}
