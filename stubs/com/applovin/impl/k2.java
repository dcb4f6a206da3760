// Stand-in for com.applovin.impl.k2 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class k2 {
    public static interface a {
    }
    public <T> T notifyDataSetChanged() { return null; }
}
