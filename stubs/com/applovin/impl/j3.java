// Stand-in for com.applovin.impl.j3 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class j3 {
    public static <T> T c(java.lang.Long p0, java.lang.Long p1) { return null; }
}
