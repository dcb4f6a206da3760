// Stand-in for com.inmobi.media.Ob (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class Ob {
    public static void c(java.lang.String p0, java.util.Map p1, com.inmobi.media.Sb p2) { }
}
