// Stand-in for com.applovin.impl.s4 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class s4 {
    public static void a(com.applovin.impl.s4 p0) { }
    public static <T> T b(com.applovin.impl.s4 p0) { return null; }
}
