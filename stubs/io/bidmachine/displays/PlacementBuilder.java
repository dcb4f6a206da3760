// Stand-in for io.bidmachine.displays.PlacementBuilder (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.displays;

public class PlacementBuilder {
    public static void a(io.bidmachine.protobuf.sdk.Placement.Builder p0, io.bidmachine.CustomParams p1) { }
}
