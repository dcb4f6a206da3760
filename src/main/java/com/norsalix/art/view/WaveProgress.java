/*
 * Clips drawing to a circle, fills it from the bottom up to a level set by progressRatio, and
 * traces two sine waves across that level, drawing the translucent secondary behind the primary.
 * Three ValueAnimators drive it. setProgress animates toward a clamped target over 400 ms.
 * startWaveAnimation runs two endless linear loops over one sine period, the second reversed and
 * twice as long. Each animator reports through a WaveProgressAnimatorListener built with this view
 * and an index of 0, 1 or 2. onDraw only reads the current fields. onDetachedFromWindow cancels
 * all three animators.
 */
package com.norsalix.art.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.ixvonix.lib.WaveProgressAnimatorListener;

/**
 * The paint bucket of the painting screen: a round gauge filled to progressRatio with two waves on
 * the surface. The waves move only while the gauge is neither empty nor full.
 */
public class WaveProgress extends View {

    /**
     * Phase offsets in radians, added to the sine angle. The primary animator runs from 0 to 2π
     * and the secondary from 2π back to 0.
     */
    public float waveOffsetPrimary;
    public float waveOffsetSecondary;
    /**
     * Fill fraction read by onDraw: 0 is empty and 1 is full.
     */
    public float progressRatio;
    public float currentProgress;
    public float maxProgress = 100f;
    /**
     * Duration of one primary wave period; the secondary wave takes twice as long.
     */
    public long waveAnimTime = 1500L;

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final Path wavePath = new Path();
    private ValueAnimator primaryAnimator;
    private ValueAnimator secondaryAnimator;
    private ValueAnimator progressAnimator;

    public WaveProgress(Context context) {
        this(context, null);
    }

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(4f);
        outlinePaint.setColor(Color.parseColor("#1E88E5"));
        primaryPaint.setColor(Color.parseColor("#CC42A5F5"));
        secondaryPaint.setColor(Color.parseColor("#6642A5F5"));
        setClickable(true);
    }

    /**
     * The two wave animators are always created together, so checking one is enough. Before
     * startWaveAnimation the time is only stored and is picked up when the animators are created.
     */
    public void setWaveAnimTime(int millis) {
        waveAnimTime = millis;
        if (primaryAnimator != null) {
            primaryAnimator.setDuration(millis);
            secondaryAnimator.setDuration(millis * 2L);
        }
    }

    /** Animates the fill to ratio (0 to 1). */
    public void setProgress(float ratio) {
        // The target is clamped to 0–1, so 1.3 becomes 1 and -0.2 becomes 0.
        float target = Math.max(0f, Math.min(1f, ratio));
        if (progressAnimator != null) {
            // Cancelling the previous animator and starting from the current progressRatio lets a
            // new target take over mid-animation without jumping.
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(progressRatio, target);
        progressAnimator.setDuration(400L);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(new WaveProgressAnimatorListener(this, 2));
        progressAnimator.start();
    }

    public void startWaveAnimation() {
        // This check stops a second pair of animators from stacking on a running pair.
        if (primaryAnimator != null && primaryAnimator.isRunning()) {
            return;
        }
        // Looping over exactly one sine period makes each repeat start where the last one ended.
        float cycle = (float) (2 * Math.PI);
        primaryAnimator = ValueAnimator.ofFloat(0f, cycle);
        primaryAnimator.setDuration(waveAnimTime);
        primaryAnimator.setRepeatCount(ValueAnimator.INFINITE);
        primaryAnimator.setInterpolator(new LinearInterpolator());
        primaryAnimator.addUpdateListener(new WaveProgressAnimatorListener(this, 0));
        secondaryAnimator = ValueAnimator.ofFloat(cycle, 0f);
        secondaryAnimator.setDuration(waveAnimTime * 2L);
        secondaryAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondaryAnimator.setInterpolator(new LinearInterpolator());
        secondaryAnimator.addUpdateListener(new WaveProgressAnimatorListener(this, 1));
        primaryAnimator.start();
        secondaryAnimator.start();
    }

    public void stopWaveAnimation() {
        if (primaryAnimator != null) {
            primaryAnimator.cancel();
            secondaryAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the infinite loops once the view leaves the window.
        stopWaveAnimation();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The stroke width is kept inside the view's bounds. A view no larger than twice the
        // stroke width draws nothing.
        float radius = Math.min(w, h) / 2f - outlinePaint.getStrokeWidth();
        if (radius <= 0f) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        canvas.save();
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // The level runs from the circle's bottom at 0 to its top at 1. With cy 100, radius 96 and
        // ratio 0.25, the level is 100 + 96 - 48 = 148.
        float level = cy + radius - 2f * radius * progressRatio;
        // The waves have an amplitude of 8% of the radius only while the gauge is partly filled.
        // Empty or full draws a flat surface even if the wave animators are running.
        float amplitude = progressRatio > 0f && progressRatio < 1f ? radius * 0.08f : 0f;
        // The secondary wave is drawn first so the primary wave covers it where they overlap.
        drawWave(canvas, cx - radius, cx + radius, cy + radius, level, amplitude, waveOffsetSecondary, secondaryPaint);
        drawWave(canvas, cx - radius, cx + radius, cy + radius, level, amplitude, waveOffsetPrimary, primaryPaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, outlinePaint);
    }

    private void drawWave(Canvas canvas, float left, float right, float bottom, float level, float amplitude, float offset, Paint paint) {
        wavePath.reset();
        // The path starts at the bottom-left and samples the wave every 4 px. It then drops to the
        // bottom-right and closes, so everything below the surface fills and the clip trims it to
        // the circle.
        wavePath.moveTo(left, bottom);
        float width = right - left;
        for (float x = left; x <= right; x += 4f) {
            // The angle covers one full sine period across the diameter. Changing offset slides
            // the wave sideways.
            double angle = (x - left) / width * 2 * Math.PI + offset;
            wavePath.lineTo(x, level + (float) Math.sin(angle) * amplitude);
        }
        wavePath.lineTo(right, bottom);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }
}
