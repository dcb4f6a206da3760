// Stand-in for com.applovin.impl.mediation.ads.MaxAdViewImpl (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void m(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.mediation.ads.a.a_2 p1, com.applovin.impl.h p2) { }
}
