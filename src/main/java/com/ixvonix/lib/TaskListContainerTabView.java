/*
 * Builds its view tree in code. A centred vertical column holds a 28dp icon above an 11sp title,
 * and a small amber bar is pinned to the bottom centre and starts hidden. Icons and text colours
 * are kept as an activated pair and an inactivated pair. refresh() applies whichever pair matches
 * isActivated(), and it runs after each setter and after each activation change, so the setters
 * can be called in any order and before or after activation. The Lottie asset is only stored here.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * One button of the home screen's tab row: an icon over the tab's title, each with an activated
 * and an inactivated look. tabInfoOrdinal is the ordinal of its PageTab; markView is the small mark
 * shown while the tab's highlight is hidden.
 */
public class TaskListContainerTabView extends RedDotTabView {

    /**
     * Stays -1 until a caller assigns a PageTab ordinal.
     */
    public int tabInfoOrdinal = -1;
    public final ImageView iconView;
    public final TextView titleView;
    public final View markView;
    private int activatedIcon;
    private int inactivatedIcon;
    /**
     * The defaults are opaque ARGB values, dark grey when activated and mid grey when inactivated,
     * used until setTextColors is called.
     */
    private int activatedTextColor = 0xFF222222;
    private int inactivatedTextColor = 0xFF888888;
    private String activatedLottie;

    public TaskListContainerTabView(Context context) {
        this(context, null);
    }

    public TaskListContainerTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        // dpToPx returns a float that is truncated to whole pixels; this happens for the padding,
        // the icon size and the mark unit alike.
        int pad = (int) ContextHolder.dpToPx(4f);
        column.setPadding(pad, pad, pad, pad);
        iconView = new ImageView(context);
        int icon = (int) ContextHolder.dpToPx(28f);
        column.addView(iconView, new LinearLayout.LayoutParams(icon, icon));
        titleView = new TextView(context);
        titleView.setTextSize(11f);
        titleView.setGravity(Gravity.CENTER);
        column.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Inserted at index 0 so that later children, such as the mark, are drawn above the
        // column.
        addView(column, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        markView = new View(context);
        markView.setBackgroundColor(0xFFFFC107);
        int mark = (int) ContextHolder.dpToPx(4f);
        // The width is the truncated 4dp unit times four. For example, if dpToPx(4f) gives 10.5,
        // the bar is 40px wide and 10px tall.
        addView(markView, new LayoutParams(mark * 4, mark, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // INVISIBLE rather than GONE, so the bar keeps its place in the layout and showing it
        // causes no relayout.
        markView.setVisibility(View.INVISIBLE);
        setClickable(true);
    }

    public void setDrawables(int activated, int inactivated) {
        activatedIcon = activated;
        inactivatedIcon = inactivated;
        refresh();
    }

    /** Colours given as colour resources or as colour values. */
    public void setTextColors(int activated, int inactivated) {
        activatedTextColor = resolveColor(activated);
        inactivatedTextColor = resolveColor(inactivated);
        refresh();
    }

    private int resolveColor(int value) {
        // The unsigned shift keeps the top byte positive. For example, 0xFF222222 gives 0xFF and
        // not -1, so it falls through and is used as a colour.
        int packageId = value >>> 24;
        // Resource ids carry the package byte 0x7f for the app or 0x01 for the Android framework.
        // For example, 0x7f060012 is looked up with ContextCompat.getColor.
        if (packageId == 0x7f || packageId == 0x01) {
            return ContextCompat.getColor(getContext(), value);
        }
        return value;
    }

    /** The Lottie file played while the tab is activated; null for none. */
    public void setTabActivatedLottie(String asset) {
        // Only stored; refresh and every other method here never read it.
        activatedLottie = asset;
    }

    public void setTabText(PageTab tab) {
        // Only the title is taken from the tab; the icons come from setDrawables.
        titleView.setText(tab.title);
    }

    @Override
    public void setActivated(boolean activated) {
        // The superclass is called first so that isActivated() inside refresh already returns the
        // new state.
        super.setActivated(activated);
        refresh();
    }

    private void refresh() {
        boolean on = isActivated();
        int icon = on ? activatedIcon : inactivatedIcon;
        // 0 means no icon was given for that state, so the current image is kept instead of being
        // cleared.
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        titleView.setTextColor(on ? activatedTextColor : inactivatedTextColor);
    }
}
