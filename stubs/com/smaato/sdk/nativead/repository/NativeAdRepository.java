// Stand-in for com.smaato.sdk.nativead.repository.NativeAdRepository (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.nativead.repository;

public class NativeAdRepository {
    public static void r(com.smaato.sdk.nativead.repository.NativeAdRepository p0, android.net.Uri p1, android.widget.ImageView p2) { }
    public static void s(com.smaato.sdk.nativead.repository.NativeAdRepository p0, android.net.Uri p1, android.widget.ImageView p2) { }
    public static void t(android.widget.ImageView p0, android.graphics.Bitmap p1) { }
}
