// Stand-in for com.inmobi.media.za (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class za {
    public static void a(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) { }
    public static void b(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) { }
    public static void c(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) { }
}
