// Stand-in for com.smaato.sdk.video.vast.parser.VastBeaconParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class VastBeaconParser {
    public static void a(com.smaato.sdk.video.vast.parser.VastBeaconParser p0, java.util.ArrayList p1, java.lang.Exception p2) { }
}
