// Stand-in for io.bidmachine.rendering.internal.adform.video.a (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.internal.adform.video;

public class a {
    public static void E(io.bidmachine.rendering.internal.adform.video.a p0, java.lang.String p1) { }
}
