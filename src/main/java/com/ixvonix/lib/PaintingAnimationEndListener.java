/*
 * When an animation ends, hides the activity's bucket view and then starts a frame animation;
 * start and repeat events are ignored.
 */
package com.ixvonix.lib;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class PaintingAnimationEndListener implements Animation.AnimationListener {

  public final PaintingTaskActivity activity;
  public final AnimationDrawable animationDrawable;

  public PaintingAnimationEndListener(PaintingTaskActivity activity,
      AnimationDrawable animationDrawable) {
    this.activity = activity;
    this.animationDrawable = animationDrawable;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // The view and the drawable may each be null, and each step is skipped on its own.
    View bucketView = this.activity.bucketView;
    if (bucketView != null) {
      bucketView.setVisibility(View.GONE);
    }
    AnimationDrawable animationDrawable = this.animationDrawable;
    if (animationDrawable != null) {
      animationDrawable.start();
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }
}
