// Stand-in for io.bidmachine.rendering.internal.view.f (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.internal.view;

public class f {
    public <T> T b() { return null; }
}
