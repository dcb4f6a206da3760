// Stand-in for com.smaato.sdk.video.vast.parser.VideoClicksParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class VideoClicksParser {
    public static void b(com.smaato.sdk.video.vast.model.VideoClicks.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
    public static void d(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, com.smaato.sdk.video.vast.model.VideoClicks.Builder p1, java.util.ArrayList p2, java.util.ArrayList p3, java.util.ArrayList p4, java.lang.String p5) { }
}
