/*
 * A ViewGroup that lays out a month as a seven-column grid of day cells. setDateList builds one
 * child per CalendarDate, and bindDayCell styles each real cell. onMeasure sizes the cells from
 * the width, and onLayout places them row by row. Task dates loaded in the constructor from a
 * saved JSON string array choose the task icon and colour. attrsBean must be set through
 * setAttrsBean before setDateList or measuring, because both read it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public final class CalendarGridView
extends ViewGroup {
    public List dateList;
    public final Context context;
    public final int cellBackgroundRes;
    public CalendarAttrs attrsBean;
    public final List dayIcons;
    public View todayView;
    public final boolean bold;
    public final HashSet dateSet = new HashSet();
    /**
     * Holds date strings that are matched against CalendarDate.formatDate when cells are bound.
     */
    public final ArrayList taskDates = new ArrayList();

    public CalendarGridView(Context context, List dayIcons, int cellBackgroundRes, boolean secondaryList, boolean bold) {
        super(context, null, 0);
        this.context = context;
        this.dayIcons = dayIcons;
        this.cellBackgroundRes = cellBackgroundRes;
        this.bold = bold;
        // secondaryList chooses which preference key is read. An empty value leaves taskDates
        // empty. Malformed JSON prints the stack trace and keeps any entries parsed before the
        // error.
        String saved = secondaryList ? MiscPrefs.getString2(this.getContext(), "prefBettyCalendarTaskDateList") : MiscPrefs.getString2(this.getContext(), "prefTaskDateList");
        try {
            if(TextUtils.isEmpty(saved)) {
                return;
            }

            this.taskDates.clear();
            JSONArray array = new JSONArray(saved);
            int index = 0;
            while(index < array.length()) {
                this.taskDates.add(array.getString(index));
                ++index;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * state 0 is normal and state 1 is selected, and root is marked selected for any non-zero
     * state. skipIcon stops before the icon step and the posted Runnable2. A cell without
     * view_root is left untouched.
     */
    public final void bindDayCell(CalendarDate date, View view, int state, boolean skipIcon) {
        View root = view.findViewById(R.id.view_root);
        if(root == null) {
            return;
        }

        if(this.cellBackgroundRes != 0) {
            root.setBackgroundResource(this.cellBackgroundRes);
        }

        TextView dayText = view.findViewById(R.id.solar_day);
        dayText.setTextSize(this.attrsBean.textSize);
        ImageView background = view.findViewById(R.id.iv_bg);
        root.setSelected(state != 0);
        if(state == 0) {
            if(BriefTracker.isHighlightDay(date)) {
                dayText.setTextColor(this.attrsBean.highlightTextColor);
            }
            else {
                dayText.setTextColor(this.attrsBean.textColor);
            }

            if(this.bold) {
                dayText.setTypeface(null, 0);
            }

            // Layouts without icons use the bold serif font for day numbers in the normal state.
            if(!this.attrsBean.iconLayout) {
                Context context = this.getContext();
                dayText.setTypeface(ResourcesCompat.getFont(context, R.font.averiaserifbibre_bold));
            }
        }
        else if(state == 1) {
            dayText.setTextColor(this.attrsBean.selectedTextColor);
        }

        if(skipIcon) {
            return;
        }

        // Order of precedence: a task date wins and uses dayIcons entry 1, hides the text in
        // non-icon layouts and clears the root background. Next comes a highlight day with entry
        // 2, and otherwise entry 0. dayIcons must therefore hold at least three resource ids.
        if(this.taskDates.contains(date.formatDate())) {
            dayText.setTextColor(this.attrsBean.taskTextColor);
            if(!this.attrsBean.iconLayout) {
                background.setVisibility(View.VISIBLE);
                dayText.setVisibility(View.GONE);
            }

            background.setImageResource((Integer) this.dayIcons.get(1));
            root.setBackgroundResource(0);
        }
        else if(BriefTracker.isHighlightDay(date)) {
            if(!this.attrsBean.iconLayout) {
                background.setVisibility(View.GONE);
                dayText.setVisibility(View.VISIBLE);
            }

            background.setImageResource((Integer) this.dayIcons.get(2));
        }
        else {
            if(!this.attrsBean.iconLayout) {
                background.setVisibility(View.GONE);
                dayText.setVisibility(View.VISIBLE);
            }

            background.setImageResource((Integer) this.dayIcons.get(0));
        }

        // Runnable2 runs later from the view's message queue, after the current binding pass.
        view.post(new Runnable2(this, view, date));
    }

    public List<CalendarDate> getDateList() {
        return this.dateList;
    }

    @Override  // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if(this.getChildCount() == 0) {
            return;
        }

        View first = this.getChildAt(0);
        int cellWidth = first.getMeasuredWidth();
        int cellHeight = first.getMeasuredHeight();
        // Leftover width is split into 14 half-gaps, one on each side of each of the seven
        // columns. Example: width 720 and cells 100 wide give a gap of 1, so column 3 starts at
        // 300 + 7 = 307.
        int gap = (this.getMeasuredWidth() - cellWidth * 7) / 14;
        int rowSpacing = 0;
        // Extra row spacing of a fifth of the cell height is added only for exactly 35 cells. Any
        // other count packs the rows tightly.
        if(this.getChildCount() == 35) {
            rowSpacing = cellHeight / 5;
        }

        int index;
        for(index = 0; index < this.getChildCount(); ++index) {
            View child = this.getChildAt(index);
            int column = index % 7;
            int childLeft = cellWidth * column + ((1 + column * 2) * gap);
            int childTop = (cellHeight + rowSpacing) * (index / 7);
            child.layout(childLeft, childTop, childLeft + cellWidth, childTop + cellHeight);
        }
    }

    @Override  // android.view.ViewGroup
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int cellWidth = width / 7;
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, that is 1 << 30.
        int exactly = 1073741824;
        // When the height is not exact, it is capped at six rows of square cells.
        if(mode != exactly) {
            int maxHeight = 6 * cellWidth;
            if(height > maxHeight) {
                height = maxHeight;
            }
        }

        this.setMeasuredDimension(width, height);
        // Icon layouts split the height into six equal rows, while other layouts use square cells.
        // Example: width 700 gives a cell width of 100, and an icon layout with height 540 gives
        // rows 90 high.
        int cellHeight = this.attrsBean.iconLayout ? height / 6 : cellWidth;
        Math.min(cellWidth, cellHeight);
        for(int index = 0; index < this.getChildCount(); ++index) {
            this.getChildAt(index).measure(View.MeasureSpec.makeMeasureSpec(cellWidth, exactly), View.MeasureSpec.makeMeasureSpec(cellHeight, exactly));
        }
    }

    @Override  // android.view.ViewGroup
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    public void setAttrsBean(CalendarAttrs attrsBean) {
        this.attrsBean = attrsBean;
    }

    /**
     * All children are rebuilt on each call, and child position equals list position. date.index 0
     * and 2 mark days outside the shown month (they get otherMonthTextColor), and 1 marks days of
     * that month. Hidden outer days become empty Views so the grid positions stay intact.
     */
    public void setDateList(List<CalendarDate> dates) {
        this.dateList = dates;
        if(this.getChildCount() > 0) {
            this.removeAllViews();
        }

        this.dateSet.clear();
        boolean todayFound = false;
        for(int position = 0; position < dates.size(); ++position) {
            CalendarDate date = dates.get(position);
            if((date.index == 0) && (!this.attrsBean.showOtherMonthDays)) {
                this.addView(new View(this.context), position);
            }
            else if((date.index == 2) && (!this.attrsBean.showOtherMonthDays)) {
                this.addView(new View(this.context), position);
            }
            else {
                View cell = this.attrsBean.iconLayout ? LayoutInflater.from(this.context).inflate(R.layout.item_month_layout, null) : LayoutInflater.from(this.context).inflate(R.layout.item_month_no_icon_layout, null);
                TextView dayText = cell.findViewById(R.id.solar_day);
                dayText.setTextColor(this.attrsBean.textColor);
                dayText.setTextSize(this.attrsBean.textSize);
                if((date.index == 0) || (date.index == 2)) {
                    dayText.setTextColor(this.attrsBean.otherMonthTextColor);
                }

                dayText.setText(String.valueOf(date.dateParts[2]));
                int currentMonth = BriefTracker.currentDate()[1];
                // Only the first in-month day that matches selectedDate is bound as selected, and
                // only when its month equals the current month. That cell becomes todayView and
                // can show the label Today.
                if((this.attrsBean.selectedDate != null) && (!todayFound) && (date.index == 1)) {
                    if((this.attrsBean.selectedDate[0] == date.dateParts[0]) && (this.attrsBean.selectedDate[1] == date.dateParts[1]) && (this.attrsBean.selectedDate[2] == date.dateParts[2]) && (date.dateParts[1] == currentMonth)) {
                        this.bindDayCell(date, cell, 1, false);
                        this.todayView = cell;
                        if(this.attrsBean.showTodayText) {
                            dayText.setText("Today");
                            if(this.bold) {
                                dayText.setTypeface(null, 1);
                            }
                        }

                        todayFound = true;
                    }
                    else {
                        this.bindDayCell(date, cell, 0, false);
                    }
                }
                else {
                    this.bindDayCell(date, cell, 0, false);
                }

                if(date.index == 1) {
                    // Only in-month cells are tagged, with their day of the month.
                    cell.setTag(Integer.valueOf(date.dateParts[2]));
                }

                cell.setOnClickListener(new TaggedClickListener(23, this, date));
                this.addView(cell, position);
            }
        }

        this.requestLayout();
    }
}
