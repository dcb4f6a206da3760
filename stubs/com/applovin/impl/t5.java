// Stand-in for com.applovin.impl.t5 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class t5 {
    public static void h(com.applovin.impl.t5 p0) { }
    public static void i(com.applovin.impl.t5 p0, com.applovin.impl.mediation.MaxErrorImpl p1) { }
}
