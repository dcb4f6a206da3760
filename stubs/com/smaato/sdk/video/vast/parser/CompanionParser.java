// Stand-in for com.smaato.sdk.video.vast.parser.CompanionParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class CompanionParser {
    public static void h(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, java.util.ArrayList p1, java.util.List p2, java.util.ArrayList p3, java.util.ArrayList p4, com.smaato.sdk.video.vast.model.Companion.Builder p5, java.util.ArrayList p6, java.lang.String p7) { }
}
