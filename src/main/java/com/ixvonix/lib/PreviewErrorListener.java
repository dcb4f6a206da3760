/*
 * Lottie failure callback for the detail dialog that swaps the animation view for the still image;
 * the error itself is not read.
 */
package com.ixvonix.lib;

import android.view.View;

import com.airbnb.lottie.LottieListener;

// Kind 0: the preview animation failed to load: the still preview image stays instead.
public final class PreviewErrorListener implements LottieListener<Throwable> {
    public final TaskDetailDialog dialog;
    public final int kind;

    public PreviewErrorListener(TaskDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onResult(Throwable error) {
        // Each view is checked for null on its own, so one missing view does not stop the other
        // from being updated.
        if (this.dialog.previewLottie != null) {
            this.dialog.previewLottie.setVisibility(View.GONE);
        }
        if (this.dialog.previewImage != null) {
            this.dialog.previewImage.setVisibility(View.VISIBLE);
        }
    }
}
