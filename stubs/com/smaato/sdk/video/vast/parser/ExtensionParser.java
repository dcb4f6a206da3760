// Stand-in for com.smaato.sdk.video.vast.parser.ExtensionParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class ExtensionParser {
    public static void c(com.smaato.sdk.video.vast.model.Extension.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
}
