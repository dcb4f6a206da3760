// Stand-in for com.smaato.sdk.video.vast.buildlight.VastTreeBuilder (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.buildlight;

public class VastTreeBuilder {
    public static void a(java.util.HashSet p0, com.smaato.sdk.video.fi.NonNullConsumer p1, com.smaato.sdk.video.vast.buildlight.VastResult p2) { }
}
