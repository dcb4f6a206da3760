// Stand-in for io.bidmachine.media3.exoplayer.mediacodec.LoudnessCodecController (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.mediacodec;

public class LoudnessCodecController {
    public static interface LoudnessParameterUpdateListener {
        <T> T b(android.os.Bundle p0);
    }
}
