// Stand-in for com.applovin.impl.a (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class a {
    public <T> T b() { return null; }
}
