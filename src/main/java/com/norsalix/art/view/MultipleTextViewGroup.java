/*
 * Places its children left to right and starts a new row when the next one would pass the padded
 * width. The gap is used both between chips and between rows. The static a rebuilds the children
 * from a list of texts. onMeasure and onLayout walk the children with the same wrapping rule, so
 * the measured height matches where the children end up.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvonix.lib.ClickHandler2;

import java.util.List;

/**
 * Keyword chips laid out in rows that wrap. A tap on a chip tells onTextClickListener its text.
 */
public class MultipleTextViewGroup extends ViewGroup {

    public interface OnTextClickListener {
        void onTextClick(String text);
    }

    public OnTextClickListener onTextClickListener;
    /**
     * 8 dp in pixels, used both as the spacing and as the base for chip padding.
     */
    private final int gap;

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    /** Replaces the chips by one per text. */
    public static void a(MultipleTextViewGroup group, List<String> texts) {
        group.removeAllViews();
        // A null list leaves the group empty, since the old chips were already removed.
        if (texts == null) {
            return;
        }
        int pad = group.gap;
        for (String text : texts) {
            TextView chip = new TextView(group.getContext());
            chip.setText(text);
            // The tag keeps the chip's text alongside its label.
            chip.setTag(text);
            chip.setTextColor(0xFF333333);
            // With a gap of 16 px, each chip gets 24 px of padding on its sides and 8 px above and
            // below.
            chip.setPadding(pad + pad / 2, pad / 2, pad + pad / 2, pad / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFEEEEEE);
            background.setCornerRadius(pad * 2);
            chip.setBackground(background);
            chip.setOnClickListener(new ClickHandler2(group, 1));
            group.addView(chip);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, nothing wraps: all chips go on one row and the group becomes that
        // row's width.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Requiring x > 0 lets a chip wider than the row take a row of its own. For example,
            // with a max of 300 and chips of 120, 150 and 100 and a gap of 16, the second fits
            // (136 + 150 = 286), and the third starts a new row (302 + 100 > 300).
            if (!unbounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += w + gap;
            // Subtracting the gap drops the trailing space after the last chip in the row.
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // When the width is limited, the group takes the full offered width rather than its widest
        // row.
        int width = unbounded ? widest : MeasureSpec.getSize(widthMeasureSpec);
        // The height is the last row's top plus its height plus vertical padding; with no children
        // only the padding remains.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually assigned, using the same rule as onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
