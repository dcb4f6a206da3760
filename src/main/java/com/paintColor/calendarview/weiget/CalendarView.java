package com.paintColor.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ixvonix.lib.DayChooseListener;

/**
 * The month pager of the daily calendar: one month's day grid per page. The listener hears which
 * day was picked.
 */
public class CalendarView extends ViewPager {
    private DayChooseListener singleChooseListener;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayChooseListener getSingleChooseListener() {
        return singleChooseListener;
    }
}
