/*
 * Animator end listener for the reward loading dialog. When the count animation ends, the ticket
 * count text is set to the number in the shared IntRef, which is read at that moment rather than
 * when the listener was made.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

// Kind 3: the reward count animation has ended: the count shows its final number.
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final RewardLoadingDialog dialog;
    public final Ref.IntRef number;

    public IndexedAnimatorListener(int kind, RewardLoadingDialog dialog, Ref.IntRef number) {
        this.kind = kind;
        this.dialog = dialog;
        this.number = number;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        TextView count = this.dialog.floatingAdTicketCount;
        // The count view may be null, and then nothing is written.
        if (count != null) {
            count.setText(String.valueOf(this.number.element));
        }
    }
}
