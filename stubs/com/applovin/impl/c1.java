// Stand-in for com.applovin.impl.c1 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class c1 {
    public static void c(android.content.Context p0) { }
}
