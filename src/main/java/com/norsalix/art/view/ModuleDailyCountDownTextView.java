/*
 * Shows a countdown to the end of the current day in hours, minutes and seconds, built on the base
 * CountDownTextView. The base class asks this class for the tick interval and for the text to
 * show, and that text is computed from the device clock on each request. Touch events are reported
 * to DetectTouchUtils before normal dispatch.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixvonix.lib.CountDownTextView;
import com.ixvonix.lib.Strings;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 每日任务倒计时
 */
public final class ModuleDailyCountDownTextView extends CountDownTextView {
    public ModuleDailyCountDownTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public long getIntervalInSec() {
        // Returned to the base class as the interval between refreshes of the shown text.
        return 1000;
    }

    @NotNull
    @Override
    public String getTextToShow() {
        // Time left until the last second of the day in the device's default time zone; for
        // example, at 13:45:20 this gives 10, 14 and 39, shown as 10:14:39.
        Calendar calendar = Calendar.getInstance();
        int second = 59 - calendar.get(Calendar.SECOND);
        int minute = 59 - calendar.get(Calendar.MINUTE);
        int hour = 23 - calendar.get(Calendar.HOUR_OF_DAY);

        String secondStr = second < 10 ? Strings.concat(second, "0") : String.valueOf(second);
        String minuteStr = minute < 10 ? Strings.concat(minute, "0") : String.valueOf(minute);
        String hourStr = hour < 10 ? Strings.concat(hour, "0") : String.valueOf(hour);
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me);
        return super.dispatchTouchEvent(me);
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
