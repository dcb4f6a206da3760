// Stand-in for com.smaato.sdk.video.vast.parser.ArrayXmlClassParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class ArrayXmlClassParser {
    public static void a(com.smaato.sdk.video.vast.parser.ArrayXmlClassParser p0, java.util.ArrayList p1, java.lang.Exception p2) { }
    public static void b(com.smaato.sdk.video.vast.parser.ArrayXmlClassParser p0, com.smaato.sdk.video.vast.parser.RegistryXmlParser p1, java.util.ArrayList p2, java.util.ArrayList p3, java.lang.String p4) { }
}
