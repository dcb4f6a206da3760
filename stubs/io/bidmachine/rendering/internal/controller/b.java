// Stand-in for io.bidmachine.rendering.internal.controller.b (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.internal.controller;

public class b {
    public static <T> T a(io.bidmachine.rendering.internal.controller.b p0, io.bidmachine.rendering.internal.controller.e p1, io.bidmachine.rendering.model.Error p2) { return null; }
    public static <T> T l(io.bidmachine.rendering.internal.controller.e p0) { return null; }
}
