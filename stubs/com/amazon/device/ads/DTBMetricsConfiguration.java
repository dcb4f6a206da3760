// Stand-in for com.amazon.device.ads.DTBMetricsConfiguration (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.device.ads;

public class DTBMetricsConfiguration {
    public static void a(com.amazon.device.ads.DTBMetricsConfiguration p0) { }
}
