/*
 * Lifecycle observer that hides and suspends a VideoView on pause and resumes it on the next
 * resume. The shared BooleanRef records that a suspend happened, so resume() is only called after
 * a pause.
 */
package com.ixvonix.lib;

import android.widget.VideoView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VideoLifecycleObserver implements DefaultLifecycleObserver {
    public final VideoView videoView;
    /**
     * The ref is passed in, so any other holder of the same ref sees this flag and can change it.
     */
    public final Ref.BooleanRef pauseState;

    public VideoLifecycleObserver(VideoView videoView, Ref.BooleanRef pauseState) {
        this.videoView = videoView;
        this.pauseState = pauseState;
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        // Alpha 0 hides the view; onResume in this class does not set it back.
        videoView.setAlpha(0f);
        this.videoView.suspend();
        pauseState.element = true;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // A resume with no pause before it, such as the first onResume, does nothing; clearing the
        // flag means repeated resumes call resume() only once.
        if (pauseState.element) {
            this.videoView.resume();
            pauseState.element = false;
        }
    }
}
