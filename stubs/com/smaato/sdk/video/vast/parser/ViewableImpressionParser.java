// Stand-in for com.smaato.sdk.video.vast.parser.ViewableImpressionParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class ViewableImpressionParser {
    public static void c(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, java.util.ArrayList p1, java.util.ArrayList p2, java.util.ArrayList p3, java.util.ArrayList p4, java.lang.String p5) { }
}
