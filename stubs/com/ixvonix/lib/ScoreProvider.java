// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider (ExoPlayer 2, a private type, not served here), under the name the app's build gives it: scores a codec.
package com.ixvonix.lib;

public interface ScoreProvider {
    int getScore(Object value);
}
