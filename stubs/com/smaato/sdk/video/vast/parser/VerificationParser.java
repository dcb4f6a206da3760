// Stand-in for com.smaato.sdk.video.vast.parser.VerificationParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class VerificationParser {
    public static void f(com.smaato.sdk.video.vast.model.Verification.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) { }
}
