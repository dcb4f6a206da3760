// Stand-in for io.bidmachine.media3.exoplayer.audio.DefaultAudioSink (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.audio;

public class DefaultAudioSink {
    public static void b(io.bidmachine.media3.exoplayer.audio.AudioSink.Listener p0, io.bidmachine.media3.exoplayer.audio.AudioSink.AudioTrackConfig p1) { }
    public static void c(io.bidmachine.media3.exoplayer.audio.DefaultAudioSink p0) { }
    public static void a(android.media.AudioTrack p0, io.bidmachine.media3.exoplayer.audio.AudioSink.Listener p1, android.os.Handler p2, io.bidmachine.media3.exoplayer.audio.AudioSink.AudioTrackConfig p3) { }
}
