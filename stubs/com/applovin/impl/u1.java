// Stand-in for com.applovin.impl.u1 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class u1 {
    public static void X(com.applovin.impl.u1 p0, android.app.Activity p1, com.applovin.impl.sdk.k p2, android.view.View p3) { }
}
