// Stand-in for com.inmobi.media.Oc (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class Oc {
    public static void b(com.inmobi.media.h p0, com.inmobi.commons.core.configs.AdConfig p1, com.inmobi.media.Pc p2, com.inmobi.media.L4 p3) { }
}
