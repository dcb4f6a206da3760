// Stand-in for com.inmobi.media.R5 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class R5 {
    public static void a(java.util.LinkedHashMap p0, com.inmobi.media.N5 p1) { }
}
