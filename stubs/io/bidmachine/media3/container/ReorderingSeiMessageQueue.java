// Stand-in for io.bidmachine.media3.container.ReorderingSeiMessageQueue (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.container;

public class ReorderingSeiMessageQueue {
    public static interface SeiConsumer {
    }
}
