// Stand-in for com.inmobi.media.wc (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class wc {
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface p0, org.json.JSONObject p1, java.lang.Error p2) { }
}
