/*
 * An image view whose progress value, kept within 0 to 100, chooses its drawable and its
 * visibility.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

/**
 * 带进度的图片
 */
public abstract class ProgressImageView2 extends AppCompatImageView {

  public int progress;

  public ProgressImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public int getProgress() {
    return progress;
  }

  public void setProgress(int progress) {
    // Out-of-range input is clamped first, so 150 stores 100 and -5 stores 0.
    if (progress > 100) {
      progress = 100;
    } else if (progress < 0) {
      progress = 0;
    }
    this.progress = progress;
    // Below 100 shows the in-progress drawable and exactly 100 shows the finished one; a progress
    // of 0 hides the view with GONE, so it also takes no layout space.
    if (getProgress() < 100) {
      setImageResource(R.drawable.tag_progress_bg);
    } else {
      setImageResource(R.drawable.tag_finished);
    }
    setVisibility(getProgress() <= 0 ? GONE : VISIBLE);
    invalidate();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Each touch is reported to the SafeDK utility before normal dispatch, whose result is
    // returned unchanged.
    DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (1 == 0) {
      setMeasuredDimension(0, 0);
      return;
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

}
