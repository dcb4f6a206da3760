// Stand-in for io.bidmachine.rendering.internal.adform.html.a (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.internal.adform.html;

public class a {
    public static void C(io.bidmachine.rendering.internal.adform.html.a p0) { }
    public static void D(io.bidmachine.rendering.internal.adform.html.a p0) { }
    public static void E(io.bidmachine.rendering.internal.adform.html.a p0, io.bidmachine.iab.mraid.MraidPlacementType p1, String p2, String p3) { }
    public static void g(io.bidmachine.rendering.internal.adform.html.a p0) { }
}
