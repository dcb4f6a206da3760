// Stand-in for net.pubnative.lite.sdk.utils.PNBitmapDownloader (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.utils;

public class PNBitmapDownloader {
    public static void a(net.pubnative.lite.sdk.utils.PNBitmapDownloader p0, android.graphics.Bitmap p1) { }
    public static void b(net.pubnative.lite.sdk.utils.PNBitmapDownloader p0, java.lang.Exception p1) { }
}
