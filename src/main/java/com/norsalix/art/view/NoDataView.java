/*
 * Empty-state panel that inflates its own layout with a title, subtitle, action button and icon,
 * and lets callers change the texts, colors, button background, click listener and icon. Each
 * setter writes straight to one or two of the child views, which are found once in the
 * constructor. Setters that take resource ids ignore ids of zero or less, so the layout's defaults
 * stay in place.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.coloring.color.number.paint.wolf.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoDataView extends ConstraintLayout {
    public NoDataView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaches the inflated layout to this view so the findViewById calls below search it; a
        // missing id makes the null check throw.
        LayoutInflater.from(context).inflate(R.layout.view_no_data, this, true);
        View findViewById = findViewById(R.id.tv_no_data_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_no_data_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_no_data_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.buttonView = (AppCompatTextView) findViewById3;
        View findViewById4 = findViewById(R.id.iv_no_data_image);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.iconView = (AppCompatImageView) findViewById4;
    }

    /**
     * Each text is replaced only for an id above zero, so setTipsText(0, id) changes just the
     * subtitle and keeps the title from the layout.
     */
    public final void setTipsText(int titleRes, int subtitleRes) {
        if (titleRes > 0) {
            this.titleView.setText(getContext().getString(titleRes));
        }
        if (subtitleRes > 0) {
            this.subtitleView.setText(getContext().getString(subtitleRes));
        }
    }

    /**
     * One color is applied to the title and subtitle alike; the button keeps its own color, which
     * is set through setButtonTextColor.
     */
    public final void setTipsTextColor(int textColor) {
        this.titleView.setTextColor(textColor);
        this.subtitleView.setTextColor(textColor);
    }

    public final void setButtonBackground(int background) {
        if (background <= 0) {
            return;
        }
        this.buttonView.setBackgroundResource(background);
    }

    /**
     * The listener is placed on the button view only, not on the whole panel.
     */
    public final void setButtonOnClickListener(@NotNull OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        this.buttonView.setOnClickListener(onClickListener);
    }

    public final void setButtonTextColor(int textColor) {
        this.buttonView.setTextColor(textColor);
    }

    public final void setEmptyIcon(int image) {
        if (image > 0) {
            this.iconView.setImageResource(image);
        }
    }

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView buttonView;
    public final AppCompatImageView iconView;

}
