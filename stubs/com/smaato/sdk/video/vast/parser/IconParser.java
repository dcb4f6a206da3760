// Stand-in for com.smaato.sdk.video.vast.parser.IconParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class IconParser {
    public static void b(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, java.util.ArrayList p1, java.util.ArrayList p2, java.util.ArrayList p3, java.util.ArrayList p4, java.util.ArrayList p5, com.smaato.sdk.video.vast.model.Icon.Builder p6, java.lang.String p7) { }
    public static void f(com.smaato.sdk.video.vast.model.Icon.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
}
