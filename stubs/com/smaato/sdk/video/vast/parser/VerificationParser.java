// Stand-in for com.smaato.sdk.video.vast.parser.VerificationParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class VerificationParser {
    public static void b(com.smaato.sdk.video.vast.model.Verification.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
    public static void e(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, java.util.ArrayList p1, java.util.ArrayList p2, com.smaato.sdk.video.vast.model.Verification.Builder p3, java.lang.String p4) { }
    public static void f(com.smaato.sdk.video.vast.model.Verification.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
    public static void g(java.util.List p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
}
