// Stand-in for com.applovin.impl.u0 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class u0 {
    public static void b(com.applovin.impl.u0 p0, com.applovin.impl.q0 p1, android.app.Activity p2) { }
}
