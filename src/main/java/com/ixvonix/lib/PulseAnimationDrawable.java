/*
 * Supplies AnimatedDrawableBase with three staggered, endlessly repeating animator pairs and draws
 * its shapes as outlines 3 units wide. Each slot index i gets one float animator over 0 to 1 and
 * one int animator over 0 to 255, and their updates reach the drawable through
 * ArrayAnimatorUpdateListener in modes 0 and 1.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public final class PulseAnimationDrawable extends AnimatedDrawableBase {

  @Override
  public final ArrayList createAnimators() {
    ArrayList list = new ArrayList();
    // These are the start delays per slot; with 1000 ms cycles, slot 2 starts 400 ms after slot 0
    // and stays that far behind on every repeat.
    long[] arrayOfLong = {0L, 200L, 400L};
    for (int i = 0; i < 3; i++) {
      ValueAnimator alphaAni = ValueAnimator.ofFloat(new float[] {0.0F, 1.0F});
      alphaAni.setInterpolator(new LinearInterpolator());
      alphaAni.setDuration(1000L);
      alphaAni.setRepeatCount(ValueAnimator.INFINITE);
      alphaAni.addUpdateListener(new ArrayAnimatorUpdateListener(this, i, 0));
      alphaAni.setStartDelay(arrayOfLong[i]);
      // The animators are started inside this method, so they run as soon as it returns; the
      // returned list holds six of them, the float one then the int one for each slot.
      alphaAni.start();

      ValueAnimator radiusAni = ValueAnimator.ofInt(new int[] {0, 255});
      radiusAni.setInterpolator(new LinearInterpolator());
      radiusAni.setDuration(1000L);
      radiusAni.setRepeatCount(ValueAnimator.INFINITE);
      radiusAni.addUpdateListener(new ArrayAnimatorUpdateListener(this, i, 1));
      radiusAni.setStartDelay(arrayOfLong[i]);
      radiusAni.start();
      list.add(alphaAni);
      list.add(radiusAni);
    }
    return list;
  }

  @Override
  public final void draw(Canvas canvas, Paint paint) {
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(3.0F);
    // Style and width are set before the base draw so that its drawing uses them.
    super.draw(canvas, paint);
  }


  public PulseAnimationDrawable(int paramInt) {
    super(paramInt);
  }

}
