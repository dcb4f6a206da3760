// Stand-in for com.inmobi.media.A7 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class A7 {
    public static void a(String p0, com.inmobi.media.A7 p1, org.json.JSONObject p2, String p3) { }
}
