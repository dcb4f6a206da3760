// Stand-in for com.applovin.impl.sdk.o (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk;

public class o {
    public void a(java.lang.String p0, java.lang.String p1) { }
}
