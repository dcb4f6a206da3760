/*
 * Reward notice that inflates a layout with a flash image, a count label, a light image and a card
 * count label. Callers set the count texts and then call playFlashAnimation, which runs the flash
 * frames and calls back once they have played. The flash drawable is set in the constructor, and
 * failures there are reported to Crashlytics rather than thrown.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.coloring.color.number.paint.wolf.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardNotifyView extends ConstraintLayout {
    public RewardNotifyView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.layout_reward_notify, this, true);
        View findViewById = findViewById(R.id.iv_notify_flash);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.flashImageView = (AppCompatImageView) findViewById;
        View findViewById2 = findViewById(R.id.tv_notify_count);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.countTextView = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(R.id.iv_notify_light);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.lightImageView = (AppCompatImageView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_card_count);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.cardCountTextView = (AppCompatTextView) findViewById4;
        try {
            this.flashImageView.setImageResource(R.drawable.notify_reward_flash);
        } catch (Exception exception) {
            // nextInt(0, 100) returns 0 to 99, so this test always passes and every exception is
            // reported.
            if (kotlin.random.Random.Default.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }

    public final void setNotifyCount(int count) {
        TextView countView = this.countTextView;
        // Integer.MAX_VALUE is shown as an infinity sign; other counts are formatted through the
        // add_n string resource.
        if (count == Integer.MAX_VALUE) {
            countView.setText("∞");
        } else {
            countView.setText(this.getContext().getString(R.string.add_n, count));
        }

    }

    public final void setCardCountText(int count) {
        AppCompatTextView cardCountTextView = this.cardCountTextView;
        // The card count label is made visible here and shows the count after an x, for example x3
        // for 3.
        cardCountTextView.setVisibility(View.VISIBLE);
        cardCountTextView.setText("x" + count);
    }

    /**
     * Only an AnimationDrawable plays; any other drawable, or none, runs the callback right away
     * on the calling thread.
     */
    public final void playFlashAnimation(Runnable run) {
        Drawable drawable = this.flashImageView.getDrawable();
        AnimationDrawable animationDrawable;
        if (drawable instanceof AnimationDrawable) {
            animationDrawable = (AnimationDrawable)drawable;
        } else {
            animationDrawable = null;
        }

        if (animationDrawable != null) {
            int frames = animationDrawable.getNumberOfFrames();
            int frameLength = this.getResources().getInteger(R.integer.notify_reward_flash_frame_length);
            // Total play time in milliseconds; for example, 12 frames at a frame length of 50
            // gives 600 ms before the callback.
            int totalTime = frames * frameLength;
            animationDrawable.start();
            Handler handler = this.getHandler();
            // getHandler is null while the view is detached; in that case the animation starts but
            // the callback is never posted.
            if (handler != null) {
                // run the callback once the whole flash animation has played
                handler.postDelayed(run, (long)totalTime);
            }
        } else {
            run.run();
        }

    }

    public final AppCompatImageView flashImageView;
    public final AppCompatTextView countTextView;
    public final AppCompatImageView lightImageView;
    public final AppCompatTextView cardCountTextView;
}
