// Stand-in for io.bidmachine.rendering.internal.controller.h (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.internal.controller;

public class h {
    public static void c(io.bidmachine.rendering.internal.c p0) { }
    public static void d(io.bidmachine.rendering.internal.c p0) { }
}
