// Stand-in for com.smaato.sdk.video.vast.parser.InLineParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class InLineParser {
    public static void f(com.smaato.sdk.video.vast.model.InLine.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
    public static void h(com.smaato.sdk.video.vast.model.InLine.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
    public static void k(com.smaato.sdk.video.vast.model.InLine.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
    public static void n(com.smaato.sdk.video.vast.model.InLine.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
}
