/*
 * Error callback for one video of a VideoPlaybackObserver. It logs the error codes in debug builds
 * and hides the view. It then moves the index from videoIndices to failedIndices and starts
 * another playable video.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class VideoErrorListener2 implements MediaPlayer.OnErrorListener {

    public final int position;

    public final VideoView videoView;

    public final VideoPlaybackObserver carousel;

    public VideoErrorListener2(int i, VideoView videoView, VideoPlaybackObserver videoCarousel) {
        this.position = i;
        this.videoView = videoView;
        this.carousel = videoCarousel;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        StringBuilder builder = new StringBuilder("the ");
        int position = this.position;
        StringBuilderHelper.appendIntPair(position, what, "th video play has error: code=", ", extra=", builder);
        String msg = builder.append(extra).toString();
        String tag = VideoPlaybackObserver.TAG;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if ((Boolean) DebugFlag.isDebug.invoke()) {
            Log.d(tag, msg);
        }
        // 8 is View.GONE.
        videoView.setVisibility(8);
        // Drop the failed video and continue with the next playable one.
        VideoPlaybackObserver carousel = this.carousel;
        // remove(Integer) removes by value, not by list position.
        carousel.videoIndices.remove(Integer.valueOf(position));
        // Removal shifts later entries left, so currentIndex steps back before the +1 below.
        // Example: [0,1,2] with currentIndex 1 failing gives [0,2], currentIndex 0, then (0+1)%2 =
        // 1, the slot now holding 2.
        carousel.currentIndex--;
        carousel.failedIndices.add(position);
        ArrayList playableIndices = carousel.videoIndices;
        // With no entries left nothing plays and currentIndex stays decremented.
        if (!playableIndices.isEmpty()) {
            carousel.playVideoAt(carousel.currentIndex = (carousel.currentIndex + 1) % playableIndices.size());
        }
        // Returning true marks the error handled, so MediaPlayer does not go on to call a
        // completion listener.
        return true;
    }
}
