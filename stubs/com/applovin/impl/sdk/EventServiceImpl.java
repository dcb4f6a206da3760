// Stand-in for com.applovin.impl.sdk.EventServiceImpl (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    public <T> T a(com.applovin.impl.sdk.EventServiceImpl p0, java.lang.String p1, java.util.Map p2, boolean p3) { return null; }
    public static void b(com.applovin.impl.sdk.EventServiceImpl p0, String p1, java.util.Map p2, java.util.Map p3) { }
}
