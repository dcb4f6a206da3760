// Stand-in for com.applovin.impl.l4 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class l4 {
    public static <T> T a(java.lang.String p0, java.lang.Long p1) { return null; }
}
