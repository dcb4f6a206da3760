// Stand-in for com.amazon.device.ads.DTBAdRequest (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.device.ads;

public class DTBAdRequest {
    public static void a(com.amazon.device.ads.DTBAdRequest p0) { }
    public static void c(com.amazon.device.ads.DTBAdRequest p0) { }
}
