// Stand-in for com.smaato.sdk.video.vast.parser.VastTreeParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class VastTreeParser {
    public static void a(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, java.util.ArrayList p1, java.util.ArrayList p2, java.util.ArrayList p3, java.lang.String p4) { }
}
