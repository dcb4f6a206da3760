// Stand-in for com.applovin.impl.w4 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class w4 {
    public static void a(com.applovin.impl.w4 p0, java.lang.Thread p1, long p2) { }
}
