// Stand-in for com.applovin.impl.h2 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class h2 {
    public static void a(com.applovin.impl.h2 p0, android.content.Context p1) { }
}
