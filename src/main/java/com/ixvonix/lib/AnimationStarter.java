/*
 * Runs as a posted task that starts the given animation on the dialog's preview image.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

// Starts the task detail's preview animation on the preview image.
public final class AnimationStarter implements Runnable {
    public final int kind;
    public final TaskDetailDialog dialog;
    public final Animation animation;

    public AnimationStarter(int kind, TaskDetailDialog dialog, Animation animation) {
        this.kind = kind;
        this.dialog = dialog;
        this.animation = animation;
    }

    @Override
    public final void run() {
        // The preview is read when run() fires, not when the starter is built, and a null preview
        // at that moment skips the animation.
        View preview = this.dialog.previewImage;
        if (preview != null) {
            preview.startAnimation(this.animation);
        }
    }
}
