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
    /** The page shown, kept by the day grid when a click on a neighbouring month's day turns it. */
    public int currentPage;
    /** How many month pages the pager holds. */
    public int pageCount;
    /** The day number of the last clicked cell. */
    private int lastClickDay;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayChooseListener getSingleChooseListener() {
        return singleChooseListener;
    }

    public void setSingleChooseListener(DayChooseListener listener) {
        this.singleChooseListener = listener;
    }

    public int getLastClickDay() {
        return lastClickDay;
    }

    public void setLastClickDay(int day) {
        this.lastClickDay = day;
    }
}
