/*
 * Runs a two-phase fly-in animation on the badge fragment's views. Phase 0 only re-posts this
 * runner as phase 1 onto the animNumber view's queue. Phase 1 reads where animFavor sits on screen
 * and moves animNumber, animBg and animHeart from there to a point derived from startPoint, using
 * three animator sets owned by the fragment. Those sets are reused across runs: old listeners are
 * cleared and existing child animators are retargeted, so repeated runs stack neither listeners
 * nor children.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskAnimationRunner implements Runnable {
  /**
   * 0 for the deferring first step; any other value runs the animation.
   */
  public final int phase;
  public final DailyBadgeFragment controller;
  public final Point startPoint;
  public final PaintingTaskBrief brief;

  public PaintingTaskAnimationRunner(DailyBadgeFragment controller, Point startPoint, PaintingTaskBrief brief, int phase) {
    this.phase = phase;
    this.controller = controller;
    this.startPoint = startPoint;
    this.brief = brief;
  }

  @Override
  public final void run() {
    PaintingTaskBrief brief = this.brief;
    Point startPoint = this.startPoint;
    DailyBadgeFragment controller = this.controller;
    switch (this.phase) {
      case 0:
        DailyBadgeBinding binding = controller.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((AppCompatImageView) binding.animNumber).post(new PaintingTaskAnimationRunner(controller, startPoint, brief, 1));
        return;
      default:
        int[] location = new int[2];
        DailyBadgeBinding binding2 = controller.binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((AppCompatImageView) binding2.animFavor).getLocationOnScreen(location);
        DailyBadgeBinding binding3 = controller.binding;
        if (binding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        AppCompatImageView animNumber2 = (AppCompatImageView) binding3.animNumber;
        // The end point centres animNumber horizontally on startPoint and lifts it one and a half
        // heights above it. For example, startPoint (500, 800) with a 60x40 view gives x 470 and y
        // 740. The width is halved in integer division before the float subtraction.
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(animNumber2, "x", new float[]{(float) location[0], (float) startPoint.x - (animNumber2.getWidth() / 2)});
        DailyBadgeBinding binding4 = controller.binding;
        if (binding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        AppCompatImageView animNumber3 = (AppCompatImageView) binding4.animNumber;
        ObjectAnimator translationAnim2 = ObjectAnimator.ofFloat(animNumber3, "y", new float[]{(float) location[1], ((float) startPoint.y) - (((float) animNumber3.getHeight()) * 1.5f)});
        DailyBadgeBinding binding5 = controller.binding;
        if (binding5 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // animBg and animHeart reuse animNumber's width and height, so all three views end on the
        // same coordinates.
        ObjectAnimator heartShakeAnimX = ObjectAnimator.ofFloat(binding5.animBg, "x", new float[]{(float) location[0], ((float) startPoint.x) - (((AppCompatImageView) binding5.animNumber).getWidth() / 2)});
        DailyBadgeBinding binding6 = controller.binding;
        if (binding6 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ObjectAnimator heartShakeAnimY = ObjectAnimator.ofFloat(binding6.animBg, "y", new float[]{(float) location[1], ((float) startPoint.y) - (((float) ((AppCompatImageView) binding6.animNumber).getHeight()) * 1.5f)});
        DailyBadgeBinding binding7 = controller.binding;
        if (binding7 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ObjectAnimator heartFadeAnimX = ObjectAnimator.ofFloat((AppCompatImageView) binding7.animHeart, "x", new float[]{(float) location[0], ((float) startPoint.x) - (((AppCompatImageView) binding7.animNumber).getWidth() / 2)});
        DailyBadgeBinding binding8 = controller.binding;
        if (binding8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ObjectAnimator heartFadeAnimY = ObjectAnimator.ofFloat((AppCompatImageView) binding8.animHeart, "y", new float[]{(float) location[1], ((float) startPoint.y) - (((float) ((AppCompatImageView) binding8.animNumber).getHeight()) * 1.5f)});
        Lazy lazyAnimator = controller.lazyRuleAnimator;
        ((AnimatorSet) lazyAnimator.getValue()).removeAllListeners();
        controller.getShakeAnimator().removeAllListeners();
        controller.getFadeAnimator().removeAllListeners();
        playTogetherOnce((AnimatorSet) lazyAnimator.getValue(), translationAnim, translationAnim2);
        playTogetherOnce(controller.getShakeAnimator(), heartShakeAnimX, heartShakeAnimY);
        // With delays of 0, 200 and 400 ms and 1000 ms durations, the three sets finish at 1000,
        // 1200 and 1400 ms.
        controller.getShakeAnimator().setStartDelay(200);
        playTogetherOnce(controller.getFadeAnimator(), heartFadeAnimX, heartFadeAnimY);
        controller.getFadeAnimator().setStartDelay(400);
        long animDuration = 1000;
        ((AnimatorSet) lazyAnimator.getValue()).setDuration(animDuration);
        controller.getShakeAnimator().setDuration(animDuration);
        controller.getFadeAnimator().setDuration(animDuration);
        ((AnimatorSet) lazyAnimator.getValue()).addListener(new BadgeAnimatorListener(controller, location, 0));
        controller.getShakeAnimator().addListener(new BadgeAnimatorListener(controller, location, 1));
        controller.getFadeAnimator().addListener(new BadgeBriefAnimatorListener(controller, brief, location, 0));
        ((AnimatorSet) lazyAnimator.getValue()).start();
        controller.getShakeAnimator().start();
        controller.getFadeAnimator().start();
        return;
    }
  }

  /**
   * On first use this fills an empty set with the two animators. Later calls keep the existing
   * children and give them the new targets and property values instead, which relies on the set
   * holding exactly these two animators in this order from that first call.
   */
  private static void playTogetherOnce(AnimatorSet set, ObjectAnimator first, ObjectAnimator second) {
    ArrayList<Animator> children = set.getChildAnimations();
    if (children.isEmpty()) {
      set.playTogether(first, second);
      return;
    }
    // The binding may be new since the first run, so the targets are taken over too.
    children.get(0).setTarget(first.getTarget());
    children.get(1).setTarget(second.getTarget());
    ((ObjectAnimator) children.get(0)).setValues(first.getValues());
    ((ObjectAnimator) children.get(1)).setValues(second.getValues());
  }
}
