/*
 * Animator update listener that copies each animated float into one of two progress fields of an
 * AnimatedProgressView, picked by mode, then has the view refresh.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatedProgressView owner;
  public final int mode;

  public FloatUpdateListener(AnimatedProgressView view, int index) {
      mode = index;
      owner = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      // Only mode 0 writes firstProgress; every other mode writes secondProgress.
      switch (mode) {
          case 0:
              // The cast unboxes a Float, so the animator must produce floats; an integer animator
              // yields an Integer and this throws ClassCastException.
              float p = (float) valueAnimator.getAnimatedValue();
              AnimatedProgressView animatedProgressView = owner;
              animatedProgressView.firstProgress = p;
              // Refresh comes after the write so the view redraws with the new value.
              animatedProgressView.refresh();
              break;
          default:
              float prog = (float) valueAnimator.getAnimatedValue();
              AnimatedProgressView square = owner;
              square.secondProgress = prog;
              square.refresh();
              break;
      }
  }
}
