// Stand-in for com.applovin.impl.t7 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class t7 {
    public static void a(com.applovin.impl.t7 p0, java.lang.ref.WeakReference p1) { }
}
