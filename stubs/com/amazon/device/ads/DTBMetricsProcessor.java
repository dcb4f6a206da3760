// Stand-in for com.amazon.device.ads.DTBMetricsProcessor (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.device.ads;

public class DTBMetricsProcessor {
    public static void a(com.amazon.device.ads.DTBMetricsProcessor p0, java.util.List p1) { }
    public static void b(com.amazon.device.ads.DTBMetricsProcessor p0) { }
}
