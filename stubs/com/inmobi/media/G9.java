// Stand-in for com.inmobi.media.G9 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class G9 {
    public static void a(android.content.Context p0) { }
    public static void b(org.json.JSONObject p0) { }
}
