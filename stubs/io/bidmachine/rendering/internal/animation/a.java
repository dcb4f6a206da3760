// Stand-in for io.bidmachine.rendering.internal.animation.a (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.internal.animation;

public class a {
    public static void b(io.bidmachine.rendering.internal.animation.a p0, java.lang.Runnable p1) { }
}
