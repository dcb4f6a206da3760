// Stand-in for io.bidmachine.media3.common.SimpleBasePlayer (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.common;

/**
 * Declared here as a concrete class with no player behaviour. The Media3 SimpleBasePlayer is
 * abstract and answers Player calls from a State its subclass supplies.
 */
public class SimpleBasePlayer {
    public static class State {
    }
    public static <T> T J(io.bidmachine.media3.common.SimpleBasePlayer p0, io.bidmachine.media3.common.Player.Listener p1, io.bidmachine.media3.common.FlagSet p2) { return null; }
    public static <T> T M(io.bidmachine.media3.common.SimpleBasePlayer.State p0, io.bidmachine.media3.common.AudioAttributes p1) { return null; }
    public static <T> T b0(io.bidmachine.media3.common.SimpleBasePlayer.State p0, io.bidmachine.media3.common.TrackSelectionParameters p1) { return null; }
    public static <T> T c(io.bidmachine.media3.common.SimpleBasePlayer.State p0, io.bidmachine.media3.common.util.Size p1) { return null; }
    public static <T> T e0(io.bidmachine.media3.common.SimpleBasePlayer.State p0, io.bidmachine.media3.common.MediaMetadata p1) { return null; }
    public static <T> T h0(io.bidmachine.media3.common.SimpleBasePlayer.State p0, io.bidmachine.media3.common.PlaybackParameters p1) { return null; }
    public static <T> T j(io.bidmachine.media3.common.SimpleBasePlayer p0, io.bidmachine.media3.common.SimpleBasePlayer.State p1) { return null; }
    public static <T> T s(io.bidmachine.media3.common.SimpleBasePlayer.State p0, android.view.SurfaceHolder p1) { return null; }
    public static <T> T v(io.bidmachine.media3.common.SimpleBasePlayer.State p0, android.view.SurfaceView p1) { return null; }
}
