// Stand-in for com.applovin.impl.a1 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class a1 {
    public static void b(com.applovin.impl.a1 p0, com.applovin.impl.adview.a p1, android.app.Activity p2, String p3) { }
}
