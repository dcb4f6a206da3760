// Stand-in for com.applovin.impl.j1 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class j1 {
    public static void a(com.applovin.impl.j1 p0, android.view.View p1) { }
}
