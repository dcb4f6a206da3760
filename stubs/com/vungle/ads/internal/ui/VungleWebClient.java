// Stand-in for com.vungle.ads.internal.ui.VungleWebClient (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void a(com.vungle.ads.internal.ui.VungleWebClient p0, android.webkit.WebView p1) { }
    public static void d(com.vungle.ads.internal.ui.VungleWebClient p0, android.webkit.WebView p1, java.lang.String p2) { }
}
