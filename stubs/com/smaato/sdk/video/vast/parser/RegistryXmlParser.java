// Stand-in for com.smaato.sdk.video.vast.parser.RegistryXmlParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class RegistryXmlParser {
    public static void d(java.lang.String p0, java.lang.Exception p1, com.smaato.sdk.core.util.fi.Consumer p2) { }
}
