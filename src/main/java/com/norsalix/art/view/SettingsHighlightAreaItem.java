/*
 * Reads the integer highlightPattern attribute when inflated, maps it to a preview drawable with
 * iconOf, and shows that drawable centred inside a rounded outline. setChecked sets the selected
 * state and gives the outline a blue stroke when checked and a fully transparent one otherwise.
 * The constructor calls setChecked(false). The static INITIAL_FLAG and patternIndex are shared by
 * all instances and are not read or written by this class.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norsalix.art.coloring.color.number.paint.wolf.R;

/**
 * One choice of the highlight-area settings: a preview tile of the pattern (app:highlightPattern,
 * 1 grey, 3 blue grid, 4 pink grid, 5 grey grid) that is outlined while checked.
 */
public class SettingsHighlightAreaItem extends FrameLayout {

    public static int INITIAL_FLAG = 0;
    public static int patternIndex = 0;

    private final int highlightPattern;
    private final GradientDrawable outline = new GradientDrawable();

    public SettingsHighlightAreaItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsHighlightAreaItem);
        // Defaults to 1 when the attribute is absent.
        highlightPattern = a.getInt(R.styleable.SettingsHighlightAreaItem_highlightPattern, 1);
        a.recycle();
        ImageView preview = new ImageView(context);
        preview.setImageResource(iconOf(highlightPattern));
        // The padding unit here is 6 dp, which also sets the outline's corner radius.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        addView(preview, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setPadding(pad, pad, pad, pad);
        outline.setCornerRadius(pad);
        setBackground(outline);
        setChecked(false);
        setClickable(true);
    }

    /**
     * Any value other than 3, 4 or 5, including the default 1, falls through to the plain grey
     * tile. So 2 or 0 show the same preview as 1.
     */
    private static int iconOf(int pattern) {
        switch (pattern) {
            case 3:
                return R.drawable.icon_settings_highlight_area_grid_blue;
            case 4:
                return R.drawable.icon_settings_highlight_area_grid_pink;
            case 5:
                return R.drawable.icon_settings_highlight_area_grid_gray;
            default:
                return R.drawable.icon_settings_highlight_area_gray;
        }
    }

    public int getHighlightPattern() {
        return highlightPattern;
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        // The unchecked stroke is fully transparent, so only a checked item shows a border.
        outline.setStroke((int) (2 * getResources().getDisplayMetrics().density), checked ? 0xFF1E88E5 : 0x00000000);
    }
}
