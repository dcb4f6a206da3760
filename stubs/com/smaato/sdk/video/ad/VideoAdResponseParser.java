// Stand-in for com.smaato.sdk.video.ad.VideoAdResponseParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.ad;

public class VideoAdResponseParser {
    public static void a(com.smaato.sdk.video.ad.VideoAdResponseParser p0, java.io.ByteArrayInputStream p1, java.util.concurrent.ArrayBlockingQueue p2) { }
}
