// Stand-in for com.smaato.sdk.core.linkhandler.LinkHandler (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.linkhandler;

public class LinkHandler {
    public static void a(com.smaato.sdk.core.linkhandler.LinkHandler p0, java.util.List p1) { }
    public static void d(com.smaato.sdk.core.linkhandler.LinkHandler p0, String p1, Runnable p2, Runnable p3) { }
}
