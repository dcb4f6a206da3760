// Stand-in for com.applovin.impl.privacy.cmp.a (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.privacy.cmp;

public class a {
    public static void g(com.applovin.impl.g0 p0, Object p1, com.applovin.impl.privacy.cmp.a p2, com.google.android.ump.FormError p3) { }
}
