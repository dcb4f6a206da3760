// Stand-in for io.bidmachine.rendering.internal.c (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.internal;

public class c {
    public void a() { }
}
