/*
 * Keeps the price text of a list row and routes a tap anywhere on the row to the given listener
 * through TaskListClickListener with code 2. The analytics event fires once per view holder
 * created, not once per bind.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HalloweenPriceViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView priceText;

    public HalloweenPriceViewHolder(View itemView, Context context, PaintingTaskListener listener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(context, "context");
        View findViewById = itemView.findViewById(R.id.tv_unlock_halloween_price);
        // Throws if the row layout has no price view, so the layout must contain it.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.priceText = (AppCompatTextView) findViewById;
        Analytics.reportSimpleEvent("HalloweenList_IAPButton_onCreate");
        itemView.setOnClickListener(new TaskListClickListener(listener, 2));
    }
}
