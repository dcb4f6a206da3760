// Stand-in for com.applovin.impl.mediation.MediationServiceImpl (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static class b {
    }
    public static Object b;
    public static void g(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.t2 p1, long p2, com.applovin.mediation.MaxAdListener p3) { }
}
