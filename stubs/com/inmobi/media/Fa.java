// Stand-in for com.inmobi.media.Fa (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class Fa {
    public static void a(com.inmobi.media.Fa p0) { }
}
