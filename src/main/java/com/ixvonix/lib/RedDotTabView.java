/*
 * Builds a frame that holds any tab content added to it plus a small oval dot pinned to its top
 * end corner; the dot starts hidden, and setRedDotVisibility shows or hides it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A tab of the home screen's tab row with a red dot in its top corner that tells of something new.
 */
public class RedDotTabView extends FrameLayout {

    public final View redDotView;

    public RedDotTabView(Context context) {
        this(context, null);
    }

    public RedDotTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        redDotView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFE53935);
        redDotView.setBackground(dot);
        // size is 8 dp in pixels, so the dot sits half a size (4 dp) below the top and two sizes
        // (16 dp) in from the right.
        int size = (int) ContextHolder.dpToPx(8f);
        LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.END);
        params.topMargin = size / 2;
        params.rightMargin = size * 2;
        redDotView.setVisibility(View.GONE);
        addView(redDotView, params);
    }

    public void setRedDotVisibility(int visibility) {
        redDotView.setVisibility(visibility);
        // Children added after the constructor are drawn over the dot, so bringToFront moves it to
        // the end of the draw order to keep it on top.
        redDotView.bringToFront();
    }
}
