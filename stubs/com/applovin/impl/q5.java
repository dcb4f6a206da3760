// Stand-in for com.applovin.impl.q5 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class q5 {
    public static <T> T e(com.applovin.impl.q5 p0) { return null; }
}
