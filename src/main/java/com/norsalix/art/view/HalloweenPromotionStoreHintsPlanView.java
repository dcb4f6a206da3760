/*
 * Builds a vertical, horizontally centred card with a rounded pale background and one rounded blue
 * button showing plan_card_get. The button is the card's only child at construction. It carries
 * the id tv_action, so code holding the card can look it up and write a price or other text into
 * it.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.coloring.color.number.paint.wolf.R;

/**
 * A plan card of the promotion store: the store binds the plan to the card and writes the price
 * into its action button (tv_action).
 */
public class HalloweenPromotionStoreHintsPlanView extends LinearLayout {

    public HalloweenPromotionStoreHintsPlanView(Context context) {
        this(context, null);
    }

    public HalloweenPromotionStoreHintsPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The padding unit is 8 dp in pixels. The card's corners use it directly, and the button's
        // corners use twice that.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xFFFFF8E1);
        card.setCornerRadius(pad);
        setBackground(card);
        AppCompatTextView action = new AppCompatTextView(context);
        // This id lets findViewById(R.id.tv_action) on the card reach the button.
        action.setId(R.id.tv_action);
        action.setGravity(Gravity.CENTER);
        action.setTextColor(0xFFFFFFFF);
        action.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable button = new GradientDrawable();
        button.setColor(0xFF1E88E5);
        button.setCornerRadius(pad * 2);
        action.setBackground(button);
        action.setText(R.string.plan_card_get);
        addView(action, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
