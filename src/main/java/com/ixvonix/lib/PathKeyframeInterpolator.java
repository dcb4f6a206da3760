/*
 * Interpolates a point along a keyframe's path for a Lottie keyframe animation. When the keyframe
 * has no path, getValue returns the keyframe's stored point. Otherwise a registered value callback
 * gets the first chance to supply a point, and failing that the path is measured and the position
 * at the given fraction of its length is returned. The PathMeasure is rebound only when the
 * segment changes, and one PointF instance is reused for every result.
 */
package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import java.util.List;

public final class PathKeyframeInterpolator extends BaseKeyframeAnimation {
   public final PointF tmpPoint;
   public final float[] tmpPosTan;
   /**
    * Segment currently loaded into pathMeasure. It is compared by reference, so setPath runs only
    * when a different segment object arrives.
    */
   public ValueKeyframe lastSegment;
   public final PathMeasure pathMeasure;

   public PathKeyframeInterpolator(List keyframes) {
      super(keyframes);
      this.tmpPoint = new PointF();
      this.tmpPosTan = new float[2];
      this.pathMeasure = new PathMeasure();
   }

   @Override
   public final Object getValue(AnimationKeyframe keyframe, float progress) {
      ValueKeyframe segment = (ValueKeyframe) keyframe;
      Path path = segment.path;
      if (path == null) {
         return (PointF) keyframe.value;
      } else {
         KeyframeValueCallback callback = this.valueCallback;
         if (callback != null) {
            Object endValue = segment.endValue;
            this.getProgress();
            PointF overridden = (PointF) callback.resolve(segment.value, endValue);
            // A non-null point from the callback replaces the path position; a null result falls
            // through to measuring the path.
            if (overridden != null) {
               return overridden;
            }
         }

         ValueKeyframe previous = this.lastSegment;
         PathMeasure measure = this.pathMeasure;
         if (previous != segment) {
            measure.setPath(path, false);
            this.lastSegment = segment;
         }

         // Progress is a fraction of the path length. For example, length 200 and progress 0.25
         // give distance 50, and getPosTan writes the x and y at that distance into tmpPosTan.
         float distance = measure.getLength() * progress;
         float[] posTan = this.tmpPosTan;
         measure.getPosTan(distance, posTan, (float[]) null);
         PointF point = this.tmpPoint;
         point.set(posTan[0], posTan[1]);
         // Callers get the same PointF every time, so the next call overwrites a value they kept.
         return point;
      }
   }
}
