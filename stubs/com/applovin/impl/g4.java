// Stand-in for com.applovin.impl.g4 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class g4 {
    public static interface b {
    }
}
