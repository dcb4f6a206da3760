/*
 * Holds the date-label and month text views of an item view, looked up once at construction, and
 * passes the listener and int unchanged to ItemViewHolder.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;

public final class DateViewHolder extends ItemViewHolder {
    public final AppCompatTextView tvDateLabel;
    public final AppCompatTextView tvMonth;

    public DateViewHolder(View view, PaintingTaskListener paintingTaskListener, int i) {
        super(view, paintingTaskListener, i);
        View viewFindViewById = view.findViewById(R.id.tv_date_label);
        // Throws if the layout has no view with this id, so a missing label fails at construction
        // rather than on later use.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.tvDateLabel = (AppCompatTextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_month);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.tvMonth = (AppCompatTextView) viewFindViewById2;
    }

    /**
     * Binding a position changes nothing here, so both labels keep whatever text they already
     * hold.
     */
    @Override // com.ixvonix.lib.ItemViewHolder
    public void bindPosition(int i) {
    }
}
