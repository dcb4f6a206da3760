// Stand-in for com.smaato.sdk.video.vast.parser.MediaFileParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {
    public static <T> T d(java.lang.String p0) { return null; }
}
