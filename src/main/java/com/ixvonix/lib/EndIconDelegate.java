/*
 * Drives a clear-text end icon beside an EditText: the icon should show only while the field or
 * the icon has focus and the text is non-empty, and it appears by scaling from 0.8 to 1 while
 * fading in and leaves by fading out. setUpAnimators builds both animators from durations and
 * interpolators resolved in the constructor, and animateEndIcon dereferences them, so
 * setUpAnimators must run first. Init and focus changes both route to animateEndIcon, gated on
 * whether the layout has suffix text.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class EndIconDelegate extends EndIconDelegateBase {
   public EditText editText;
   public final com.facebook.internal.S clearClickListener = new com.facebook.internal.S(this, 10);
   /**
    * The same listener object is handed out for both end icon and EditText focus changes.
    */
   public final EndIconFocusListener focusChangeListener = new EndIconFocusListener(this, 0);
   public final int scaleDuration;
   public final TimeInterpolator linearInterpolator;
   public final TimeInterpolator emphasizedInterpolator;
   public final int fadeDuration;
   public AnimatorSet showAnimator;
   public ValueAnimator hideAnimator;

   public EndIconDelegate(EndIconLayout endIconDelegates) {
      super(endIconDelegates);
      // Both durations come from the same theme attribute and differ only in the last argument,
      // 100 for fades and 150 for the scale.
      this.fadeDuration = ValueAnimatorUpdater.resolveThemeDuration(endIconDelegates.getContext(), MaterialDrawableBuilder.motionDurationShort3, 100);
      this.scaleDuration = ValueAnimatorUpdater.resolveThemeDuration(endIconDelegates.getContext(), MaterialDrawableBuilder.motionDurationShort3, 150);
      this.linearInterpolator = ValueAnimatorUpdater.resolveThemeInterpolator(
         endIconDelegates.getContext(), MaterialDrawableBuilder.motionEasingLinearInterpolator, MotionEasing.LINEAR_INTERPOLATOR
      );
      this.emphasizedInterpolator = ValueAnimatorUpdater.resolveThemeInterpolator(
         endIconDelegates.getContext(), MaterialDrawableBuilder.motionEasingEmphasizedInterpolator, MotionEasing.EMPHASIZED_INTERPOLATOR
      );
   }

   @Override
   public final void onEndIconInit() {
      if (this.endLayout.suffixText == null) {
         // Runs only without suffix text, while onFocusChanged animates only when suffix text is
         // set.
         this.animateEndIcon(this.shouldShowEndIcon());
      }
   }

   @Override
   public final int getContentDescriptionRes() {
      return R.string.clear_text_end_icon_content_description;
   }

   @Override
   public final int getIconRes() {
      return R.drawable.mtrl_ic_cancel;
   }

   @Override
   public final View.OnFocusChangeListener getFocusChangeListener() {
      return this.focusChangeListener;
   }

   @Override
   public final View.OnClickListener getClickListener() {
      return this.clearClickListener;
   }

   @Override
   public final View.OnFocusChangeListener getEditTextFocusChangeListener() {
      return this.focusChangeListener;
   }

   @Override
   public final void setEditText(EditText editText) {
      this.editText = editText;
      // Visibility is set directly here, without animation, from the new field's current focus and
      // text.
      this.textInputLayout.setEndIconVisible(this.shouldShowEndIcon());
   }

   @Override
   public final void onFocusChanged(boolean hasFocus) {
      if (this.endLayout.suffixText != null) {
         this.animateEndIcon(hasFocus);
      }
   }

   @Override
   public final void setUpAnimators() {
      // Scale and fade-in run together as the show set; the fade-out alone is the hide animator.
      // Both fades use an update listener with mode 0, the scale one with mode 1.
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{0.8F, 1.0F});
      scaleAnimator.setInterpolator(this.emphasizedInterpolator);
      scaleAnimator.setDuration((long)this.scaleDuration);
      scaleAnimator.addUpdateListener(new ViewAnimationUpdater(this, 1));
      ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      fadeInAnimator.setInterpolator(this.linearInterpolator);
      fadeInAnimator.setDuration((long)this.fadeDuration);
      fadeInAnimator.addUpdateListener(new ViewAnimationUpdater(this, 0));
      this.showAnimator = new AnimatorSet();
      this.showAnimator.playTogether(new Animator[]{scaleAnimator, fadeInAnimator});
      this.showAnimator.addListener(new AnimatorStateListener(this, 0));
      ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
      fadeOutAnimator.setInterpolator(this.linearInterpolator);
      fadeOutAnimator.setDuration((long)this.fadeDuration);
      fadeOutAnimator.addUpdateListener(new ViewAnimationUpdater(this, 0));
      this.hideAnimator = fadeOutAnimator;
      this.hideAnimator.addListener(new AnimatorStateListener(this, 1));
   }

   @Override
   public final void postEditTextRestore() {
      if (this.editText != null) {
         // Posting defers the work until the field's queued messages run; nothing is posted before
         // an EditText is set.
         this.editText.post(new com.facebook.c(this, 24));
      }
   }

   public final void animateEndIcon(boolean shouldBeVisible) {
      // True when the icon already has the target visibility; the animation is then started and
      // ended at once so it jumps to its final values, e.g. a visible icon asked to show again
      // snaps to full scale and alpha.
      boolean shouldBeActivated = this.endLayout.isEndIconVisible() == shouldBeVisible;
      // A show already in progress is left alone, while a hide always cancels the show and
      // restarts the fade-out.
      if (shouldBeVisible && !this.showAnimator.isRunning()) {
         this.hideAnimator.cancel();
         this.showAnimator.start();
         if (shouldBeActivated) {
            this.showAnimator.end();
         }
      } else if (!shouldBeVisible) {
         this.showAnimator.cancel();
         this.hideAnimator.start();
         if (shouldBeActivated) {
            this.hideAnimator.end();
         }
      }
   }

   public final boolean shouldShowEndIcon() {
      // False until an EditText is set; focus on either view counts, and empty text always hides
      // the icon.
      return this.editText != null && (this.editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
   }
}
