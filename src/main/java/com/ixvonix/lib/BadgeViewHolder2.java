/*
 * RecyclerView holder for a badge row. It finds the badge icon, title, date and download views in
 * the item layout once, when it is built, and keeps them along with the MultiTypeHandler passed
 * in, so a binder can fill each row without searching the view tree again.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Handler given by the creator; this holder only stores it.
     */
    public final MultiTypeHandler callback;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView dateView;
    public final AppCompatImageView downloadView;
    public final AppCompatTextView titleView;

    public BadgeViewHolder2(View itemView, MultiTypeHandler kindDispatcher) {
        super(itemView);
        this.callback = kindDispatcher;
        View viewFindViewById = itemView.findViewById(R.id.iv_badge);
        // Each lookup is null-checked before its cast, so a layout missing any of these four ids
        // makes construction throw instead of failing later at bind time.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.badgeView = (AppCompatImageView) viewFindViewById;
        View viewFindViewById2 = itemView.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.titleView = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = itemView.findViewById(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.dateView = (AppCompatTextView) viewFindViewById3;
        View viewFindViewById4 = itemView.findViewById(R.id.iv_download);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.downloadView = (AppCompatImageView) viewFindViewById4;
    }
}
