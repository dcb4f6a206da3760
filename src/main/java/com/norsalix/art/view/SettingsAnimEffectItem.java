/*
 * Reads the boolean animEffect attribute once when inflated and labels itself with the
 * show-thumbnail or no-thumbnail string. It draws a rounded outline as its background. setChecked
 * sets the view's selected state and recolours the outline's stroke. The constructor calls
 * setChecked(false), so the grey border shows from the start.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norsalix.art.coloring.color.number.paint.wolf.R;

/**
 * One choice of the colouring-effect settings: with app:animEffect true the thumbnail animation
 * is shown when a region is filled. Outlined while checked.
 */
public class SettingsAnimEffectItem extends FrameLayout {

    private final boolean animEffect;
    private final GradientDrawable outline = new GradientDrawable();

    public SettingsAnimEffectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsAnimEffectItem);
        // Defaults to false when the attribute is absent from the layout.
        animEffect = a.getBoolean(R.styleable.SettingsAnimEffectItem_animEffect, false);
        // A TypedArray has to be recycled once its values are read.
        a.recycle();
        TextView label = new TextView(context);
        label.setText(animEffect ? R.string.settings_effect_show_thumbnail : R.string.settings_effect_no_thumbnail);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setPadding(pad, pad, pad, pad);
        outline.setCornerRadius(pad);
        setBackground(outline);
        // Called before the view is attached, so the unchecked stroke is in place before the first
        // draw.
        setChecked(false);
        setClickable(true);
    }

    public boolean getAnimEffect() {
        return animEffect;
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        // The stroke is 2 dp, blue when checked and grey otherwise. Because outline is the
        // background drawable, changing its stroke changes the visible border.
        outline.setStroke((int) (2 * getResources().getDisplayMetrics().density), checked ? 0xFF1E88E5 : 0xFFCCCCCC);
    }
}
