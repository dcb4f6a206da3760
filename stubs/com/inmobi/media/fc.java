// Stand-in for com.inmobi.media.fc (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class fc {
    public static void a(com.inmobi.media.fc p0, byte p1) { }
}
