/*
 * Runs one of three UI steps on a TaskFinishedWithRecommendListActivity, chosen by the type given
 * at construction. Type 0 hides the collect view and cancels its animation. Type 1 shows or hides
 * the video controller and sets its icon from the playback state. Any other value stops the paint
 * animation. Activity fields are read when run() executes, so the result reflects the state at
 * that moment, not at creation.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.view.ItemClickCollectView;
import kotlin.jvm.internal.Intrinsics;

public final class TaskFinishedAction implements Runnable {
    public final int type;
    public final TaskFinishedWithRecommendListActivity activity;
    public TaskFinishedAction(TaskFinishedWithRecommendListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (type) {
            case 0: {
                ItemClickCollectView collectView = activity.collectView;
                // collectView is late-initialized, so running type 0 before it is set throws
                // UninitializedPropertyAccessException.
                if (collectView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                    throw null;
                }
                collectView.setVisibility(8);
                LottieAnimationView animationView = activity.collectView;
                if (animationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                    throw null;
                }
                animationView.cancelAnimation();
                return;
            }
            case 1: {
                int launchState = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                // When hideControls is set, the controller is hidden whatever the playback state.
                if (PlaybackFlags.hideControls) {
                    View playView = activity.ivVideoController;
                    if (playView != null) {
                        playView.setVisibility(8);
                    }
                } else {
                    View playView = activity.ivVideoController;
                    if (playView != null) {
                        playView.setVisibility(0);
                    }
                    // Show pause while playing, replay otherwise
                    if (activity.isVideoPlaying) {
                        AppCompatImageView playImage = activity.ivVideoController;
                        if (playImage != null) {
                            playImage.setImageResource(R.drawable.ic_suspend);
                        }
                    } else {
                        AppCompatImageView playImage = activity.ivVideoController;
                        if (playImage != null) {
                            playImage.setImageResource(R.drawable.ic_replay);
                        }
                    }
                }
                return;
            }
            // Every type other than 0 and 1, negatives included, ends up here.
            default: {
                int launchState = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                activity.stopPaintAnimation();
                return;
            }
        }
    }
}
