// Stand-in for com.ironsource.ac (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ac {
    public <T> T b() { return null; }
}
