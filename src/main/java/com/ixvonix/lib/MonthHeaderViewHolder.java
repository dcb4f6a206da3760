package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The header of a month in the daily detail list: the month and how many of its pictures are
 * done.
 */
public final class MonthHeaderViewHolder extends ItemViewHolder {
    public final AppCompatTextView tvMonthTitle;
    public final TextView tvCount;

    public MonthHeaderViewHolder(View itemView, PaintingTaskListener listener) {
        super(itemView, listener, 0);
        View month = itemView.findViewById(R.id.tv_month);
        this.tvMonthTitle = month instanceof AppCompatTextView ? (AppCompatTextView) month : new AppCompatTextView(itemView.getContext());
        View count = itemView.findViewById(R.id.tv_date_label);
        this.tvCount = count instanceof TextView ? (TextView) count : new TextView(itemView.getContext());
    }
}
