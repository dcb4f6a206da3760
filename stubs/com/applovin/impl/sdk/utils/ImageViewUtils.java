// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void b(android.widget.ImageView p0, android.graphics.Bitmap p1) { }
    public static void e(String p0, com.applovin.impl.sdk.k p1, android.widget.ImageView p2, android.net.Uri p3) { }
}
