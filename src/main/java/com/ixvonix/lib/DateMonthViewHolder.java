/*
 * List row holder with a date label view and a month view, which also keeps the LinkedHashSet of
 * records handed to it.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class DateMonthViewHolder extends ItemViewHolder {
    public final LinkedHashSet records;
    public final AppCompatTextView dateLabelView;
    public final AppCompatTextView monthView;

    /**
     * Passes 0 to the ItemViewHolder constructor. The record set must be non-null, and rootView
     * must contain both tv_date_label and tv_month, or the Intrinsics checks throw before the
     * casts.
     */
    public DateMonthViewHolder(View rootView, PaintingTaskListener listener, LinkedHashSet recordSet) {
        super(rootView, listener, 0);
        Intrinsics.checkNotNullParameter(recordSet, "record");
        this.records = recordSet;
        View viewById = rootView.findViewById(R.id.tv_date_label);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.dateLabelView = (AppCompatTextView) viewById;
        View viewById2 = rootView.findViewById(R.id.tv_month);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.monthView = (AppCompatTextView) viewById2;
    }

    @Override
    public final void bindPosition(int position) {
    }
}
