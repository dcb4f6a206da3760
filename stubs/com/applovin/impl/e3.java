// Stand-in for com.applovin.impl.e3 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class e3 {
    public <T> T notifyDataSetChanged() { return null; }
}
