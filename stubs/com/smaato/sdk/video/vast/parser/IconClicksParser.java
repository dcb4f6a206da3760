// Stand-in for com.smaato.sdk.video.vast.parser.IconClicksParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class IconClicksParser {
    public static void a(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, com.smaato.sdk.video.vast.model.IconClicks.Builder p1, java.util.ArrayList p2, java.util.ArrayList p3, java.lang.String p4) { }
}
