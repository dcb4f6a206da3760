package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The streak of days the player came back, shown over the library (its text is set by its owner).
 */
public class AchievementReturnDayView extends AppCompatTextView {

    public AchievementReturnDayView(Context context) {
        this(context, null);
    }

    public AchievementReturnDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
