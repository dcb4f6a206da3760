/*
 * Builds a task row in code: a title that fills the remaining width and a rounded green button
 * labelled with plan_card_get. The button's listener is attached once and calls whichever callback
 * setButtonClickCallback last stored. Because of that, the callback can be set or replaced after
 * construction without touching the listener.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalix.art.coloring.color.number.paint.wolf.R;

import kotlin.jvm.functions.Function0;

/**
 * One task of the free-VIP page: its title and a button that runs the task.
 */
public class FreeVipTaskItemView extends LinearLayout {

    private final TextView titleView;
    private final TextView buttonView;
    private Function0<?> buttonClickCallback;

    public FreeVipTaskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Uses 8 dp converted to pixels as the base unit for padding and corner radius.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF333333);
        // A width of 0 with weight 1 lets the title take all space the button does not need.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttonView = new TextView(context);
        buttonView.setText(R.string.plan_card_get);
        buttonView.setTextColor(0xFFFFFFFF);
        // The button gets double the row padding on its sides, and its corner radius is twice the
        // padding.
        buttonView.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable button = new GradientDrawable();
        button.setColor(0xFF43A047);
        button.setCornerRadius(pad * 2);
        buttonView.setBackground(button);
        // The field is read at tap time. Until a callback is set, or after it is set to null, a
        // tap does nothing.
        buttonView.setOnClickListener(v -> {
            if (buttonClickCallback != null) {
                buttonClickCallback.invoke();
            }
        });
        addView(buttonView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTaskTitle(String title) {
        titleView.setText(title);
    }

    public void setButtonClickCallback(Function0<?> callback) {
        buttonClickCallback = callback;
    }
}
