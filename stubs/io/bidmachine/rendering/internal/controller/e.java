// Stand-in for io.bidmachine.rendering.internal.controller.e (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.internal.controller;

public class e {
    public <T> T a() { return null; }
}
