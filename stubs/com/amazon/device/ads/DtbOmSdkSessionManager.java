// Stand-in for com.amazon.device.ads.DtbOmSdkSessionManager (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.device.ads;

public class DtbOmSdkSessionManager {
    public static void a(com.amazon.device.ads.DtbOmSdkSessionManager p0) { }
    public static void b(com.amazon.device.ads.DtbOmSdkSessionManager p0) { }
    public static void e(com.amazon.device.ads.DtbOmSdkSessionManager p0) { }
    public static void f(android.content.Context p0) { }
    public static void g(com.amazon.device.ads.DtbOmSdkSessionManager p0) { }
    public static void h(com.amazon.device.ads.DtbOmSdkSessionManager p0) { }
    public static void i(com.amazon.device.ads.DtbOmSdkSessionManager p0, android.webkit.WebView p1) { }
}
