// Stand-in for io.bidmachine.media3.common.util.ListenerSet (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.common.util;

public class ListenerSet {
    public static interface IterationFinishedEvent {
    }
    public static interface Event {
    }
    public static <T> T a(java.util.concurrent.CopyOnWriteArraySet p0, int p1, io.bidmachine.media3.common.util.ListenerSet.Event p2) { return null; }
}
