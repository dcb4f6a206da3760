/*
 * Wraps a single value source for a ProgressTrack and records the last progress it was given. The
 * list constructor keeps the first Lottie Keyframe; the other stores a PointF with a starting
 * progress. The methods that cast to Keyframe need the list constructor, or they throw
 * ClassCastException.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class KeyframeValues implements ProgressTrack {
   /**
    * Starts at -1 so the first updateProgress call with any other value counts as a change.
    */
   public float lastProgress = -1.0F;
   public final Object keyframe;

   public KeyframeValues(List keyframeContents) {
      // The list must be non-empty, since get(0) throws IndexOutOfBoundsException otherwise; later
      // entries are ignored.
      this.keyframe = (Keyframe)keyframeContents.get(0);
   }

   @Override
   public boolean isEmpty() {
      return false;
   }

   public Keyframe getCurrentKeyframe() {
      return (Keyframe) this.keyframe;
   }

   @Override
   public float getStartProgress() {
      return ((Keyframe) this.keyframe).getStartProgress();
   }

   /**
    * Calls with 0.5 then 0.5 return false, then true; only a changed value is stored.
    */
   public boolean updateProgress(float progress) {
      boolean unchanged;
      if (this.lastProgress == progress) {
         unchanged = true;
      } else {
         this.lastProgress = progress;
         unchanged = false;
      }

      return unchanged;
   }

   public boolean isInterpolating(float progress) {
      // The progress argument is ignored; the answer depends only on whether the keyframe is
      // static.
      return !((Keyframe) this.keyframe).isStatic();
   }

   public float getCurrentValue() {
      return ((Keyframe) this.keyframe).getValue();
   }

   public KeyframeValues(float lastProgress, PointF point) {
      this.keyframe = point;
      this.lastProgress = lastProgress;
   }

}
