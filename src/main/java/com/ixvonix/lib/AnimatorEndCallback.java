package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Kind 2: the rate-us hand hint is over: the hand goes back and the stars are cleared.
public final class AnimatorEndCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final RateUsDialog dialog;
    public final View hand;

    public AnimatorEndCallback(int kind, RateUsDialog dialog, View hand) {
        this.kind = kind;
        this.dialog = dialog;
        this.hand = hand;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.hand.setTranslationX(0.0f);
        this.dialog.clearSelection();
    }
}
