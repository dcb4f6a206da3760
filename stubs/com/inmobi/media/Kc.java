// Stand-in for com.inmobi.media.Kc (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class Kc {
    public static void a(com.inmobi.media.Kc p0) { }
}
