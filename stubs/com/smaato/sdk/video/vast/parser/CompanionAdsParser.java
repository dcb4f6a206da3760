// Stand-in for com.smaato.sdk.video.vast.parser.CompanionAdsParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class CompanionAdsParser {
    public static <T> T c(java.lang.String p0) { return null; }
}
