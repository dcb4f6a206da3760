// Stand-in for io.bidmachine.media3.common.Player (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.common;

public class Player {
    public static class Listener {
    }
    public static class Commands {
    }
    public static class PositionInfo {
    }
}
