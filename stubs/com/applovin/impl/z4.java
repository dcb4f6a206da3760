// Stand-in for com.applovin.impl.z4 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class z4 {
    public static void e(com.applovin.impl.z4 p0) { }
}
