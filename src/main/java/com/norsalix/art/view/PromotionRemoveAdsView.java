/*
 * Remove-ads promotion panel that shows either a single price, or a discounted price beside a
 * struck-through original price. setPrice and setOriginalPrice each store their value and then
 * call refreshPrices, which chooses the layout from which of the two values are present. Because
 * of this, the setters can be called in either order.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.coloring.color.number.paint.wolf.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromotionRemoveAdsView extends ConstraintLayout {
    public PromotionRemoveAdsView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates the layout into this view; the lookups below throw if any of the ids is
        // missing.
        LayoutInflater.from(context).inflate(R.layout.halloween_layout_promotion_remove_ads, this, true);
        View findViewById = findViewById(R.id.iv_vip);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        AppCompatImageView vipIconView = (AppCompatImageView) findViewById;
        View findViewById2 = findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.singlePriceView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_discount_price);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.discountPriceView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_original_price);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.originalPriceView = (TextView) findViewById4;
        TextView originalPriceView = this.originalPriceView;
        // strike-through the original price
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        setBackgroundResource(R.drawable.promotion_section_background);
    }

    /**
     * Setting only this shows the single price; once an original price is also set, the same value
     * moves to the discount view.
     */
    public final void setPrice(@Nullable String singlePrice) {
        this.price = singlePrice;
        refreshPrices();
    }

    public final void setOriginalPrice(@Nullable String originalPrice) {
        this.originalPrice = originalPrice;
        refreshPrices();
    }

    /**
     * The discount layout needs both values. If either is null, the single price view shows price,
     * which may itself be null and then shows no text.
     */
    public final void refreshPrices() {
        String singlePrice = this.price;
        if (singlePrice != null && this.originalPrice != null) {
            this.discountPriceView.setText(singlePrice);
            this.originalPriceView.setText(this.originalPrice);
            this.singlePriceView.setVisibility(View.GONE);
            this.discountPriceView.setVisibility(View.VISIBLE);
            this.originalPriceView.setVisibility(View.VISIBLE);
        } else {
            this.singlePriceView.setText(singlePrice);
            this.singlePriceView.setVisibility(View.VISIBLE);
            this.discountPriceView.setVisibility(View.GONE);
            this.originalPriceView.setVisibility(View.GONE);
        }

    }

    public final TextView singlePriceView;
    public final TextView discountPriceView;
    public final TextView originalPriceView;
    public String price;
    /**
     * Both values stay as last set, including null, so a later call to either setter re-evaluates
     * the pair.
     */
    public String originalPrice;
}
