// Stand-in for com.inmobi.ads.InMobiAudio (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(com.inmobi.ads.InMobiAudio p0) { }
}
