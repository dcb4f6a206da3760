/*
 * Builds a month grid in code and keeps it in step with mYear and mMonth. onCreate picks the first
 * month to show from selectedDate. onCreateView builds the header and a seven-column grid, and
 * showMonth refills that grid after each arrow tap changes the month. Past and present days get a
 * click listener that calls pick, which stores the date, calls listener and dismisses; onDismiss
 * then clears showing. showMonth and moveMonth both need the views that onCreateView builds.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Month calendar of the daily pictures (DailyTaskFragment.showCalendar): one month at a time,
 * back to earlier months and forward up to the current one; days after today cannot be picked.
 * Picking a day hands its date ("yyyy-MM-dd") to {@link #listener} and closes the dialog.
 * {@link #showing} is set by the opener and cleared when the dialog goes.
 */
public final class CalendarDialog extends BaseDialogFragment {
    /**
     * Static, so it is shared by every instance; in this class only onDismiss writes it, and only
     * to false.
     */
    public static boolean showing;

    /** Date-picked callback; receives the date as "yyyy-MM-dd". */
    public Function1 listener;
    /** Date shown as selected, "yyyy-MM-dd"; null or blank for none. */
    public String selectedDate;
    /** Today. */
    public final Calendar mCalendar = Calendar.getInstance();
    /** Month (0-11) and year on display. */
    public int mMonth = mCalendar.get(Calendar.MONTH);
    public int mYear = mCalendar.get(Calendar.YEAR);

    private TextView titleView;
    private GridLayout dayGrid;
    private View nextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        initDialog();
        // The opener must set selectedDate before this runs. When the date parses, the first month
        // shown is the selected date's month; otherwise the current month from the field defaults
        // is kept.
        int[] selected = parse(selectedDate);
        if (selected != null) {
            mYear = selected[0];
            mMonth = selected[1];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 16 dp to pixels; the same density scaling sizes the 48 dp square arrow buttons.
        int pad = Math.round(16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = arrow(context, "\u2039");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(18);
        TextView next = arrow(context, "\u203a");
        nextView = next;
        header.addView(prev, new LinearLayout.LayoutParams(Math.round(48 * density), Math.round(48 * density)));
        // Zero width with weight 1 lets the title fill all the space left between the two arrows.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LinearLayout.LayoutParams(Math.round(48 * density), Math.round(48 * density)));
        root.addView(header);

        dayGrid = new GridLayout(context);
        dayGrid.setColumnCount(7);
        root.addView(dayGrid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        prev.setOnClickListener(v -> moveMonth(-1));
        next.setOnClickListener(v -> {
            ErrorUtils.logEvent("button", "Page", "Daily_Calendar_GuideDialog_onClick");
            // Only up to the current month.
            if (mMonth + 1 <= mCalendar.get(Calendar.MONTH) || mYear < mCalendar.get(Calendar.YEAR)) {
                moveMonth(1);
            }
        });
        // Fills the grid now that titleView, dayGrid and nextView exist.
        showMonth();
        return root;
    }

    private static TextView arrow(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(28);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void moveMonth(int delta) {
        Calendar c = Calendar.getInstance();
        // Sets day 1 before the step so a change from a long month never spills into the month
        // after. add carries the year, so month 11 plus one gives month 0 of the next year.
        c.set(mYear, mMonth, 1);
        c.add(Calendar.MONTH, delta);
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        showMonth();
    }

    private void showMonth() {
        Context context = dayGrid.getContext();
        // getMonths is indexed by Calendar's 0-based month, which matches mMonth.
        String monthName = new DateFormatSymbols(Locale.getDefault()).getMonths()[mMonth];
        titleView.setText(monthName + " " + mYear);
        boolean atCurrentMonth = mYear == mCalendar.get(Calendar.YEAR) && mMonth == mCalendar.get(Calendar.MONTH);
        // This only dims the forward arrow; the click guard in onCreateView is what stops the
        // move.
        nextView.setAlpha(atCurrentMonth ? 0.3f : 1f);
        dayGrid.removeAllViews();
        // getShortWeekdays is indexed from Calendar.SUNDAY (1) to SATURDAY (7), so the header row
        // always starts on Sunday, whatever the locale.
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
            TextView head = cell(context, weekdays[d]);
            head.setTypeface(Typeface.DEFAULT_BOLD);
            dayGrid.addView(head, cellParams());
        }
        Calendar c = Calendar.getInstance();
        // Copying today's time keeps the current hour and minute. Today is therefore not after
        // mCalendar and stays pickable, while tomorrow is after it.
        c.setTimeInMillis(mCalendar.getTimeInMillis());
        c.set(mYear, mMonth, 1);
        // Adds blank cells before day 1; a month whose first day is a Wednesday (DAY_OF_WEEK 4)
        // gets 3 blanks.
        int firstWeekday = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < firstWeekday; i++) {
            dayGrid.addView(cell(context, ""), cellParams());
        }
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int[] selected = parse(selectedDate);
        for (int day = 1; day <= days; day++) {
            TextView cell = cell(context, String.valueOf(day));
            c.set(mYear, mMonth, day);
            boolean future = c.after(mCalendar);
            // Locale.US keeps the digits ASCII, and mMonth + 1 turns the month back into 1-12. For
            // example, mMonth 0 with day 5 gives month field 01 and day field 05.
            final String date = String.format(Locale.US, "%04d-%02d-%02d", mYear, mMonth + 1, day);
            // The selected day is marked only when the shown month is its own month.
            if (selected != null && selected[0] == mYear && selected[1] == mMonth && selected[2] == day) {
                cell.setTypeface(Typeface.DEFAULT_BOLD);
                cell.setTextColor(Color.rgb(0xff, 0x6f, 0x3c));
            }
            // Future days get no click listener, so tapping them does nothing.
            if (future) {
                cell.setAlpha(0.3f);
            } else {
                cell.setOnClickListener(v -> pick(date));
            }
            dayGrid.addView(cell, cellParams());
        }
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    private static GridLayout.LayoutParams cellParams() {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        // Width 0 with column weight 1 splits each row equally among the seven columns; a new
        // params object is made for each cell.
        params.width = 0;
        return params;
    }

    private void pick(String date) {
        selectedDate = date;
        Function1 callback = listener;
        if (callback != null) {
            callback.invoke(date);
        }
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    /** {year, month 0-11, day} of a "yyyy-MM-dd" date, or null. */
    private static int[] parse(String date) {
        if (date == null) {
            return null;
        }
        // Any parts after the third are ignored. The day part keeps at most its first two
        // characters, so a day part such as 15T10 reads as 15. The month is turned from 1-12 into
        // 0-11, and a non-numeric part gives null.
        String[] parts = date.trim().split("-");
        if (parts.length < 3) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2].substring(0, Math.min(2, parts[2].length())))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag here covers every way the dialog closes, including a pick.
        showing = false;
    }
}
