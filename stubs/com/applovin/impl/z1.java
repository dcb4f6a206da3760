// Stand-in for com.applovin.impl.z1 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class z1 {
    public static void b(com.applovin.impl.z1 p0, com.applovin.impl.y1 p1, java.util.List p2) { }
}
