/*
 * Looks up and keeps the views of one badge row so an adapter can bind it without repeated
 * lookups. The six required views are found by fixed ids and cast to their widget types, while the
 * divider is resolved by resource name at run time. The listener is stored as given, and
 * clickHandler starts unset for the binding code to fill in.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView newIcon;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressCompleteText;
    public final AppCompatTextView progressMaxText;
    public final MultiTypeHandler listener;
    /** The screen and quest a badge click opens its dialog for; none when unset. */
    public kotlin.Pair clickHandler;
    public final AppCompatTextView titleText;
    /** The row divider of the quest list (only the first row shows it); a detached view when the layout has none. */
    public final View divider;

    public BadgeViewHolder(View itemView, MultiTypeHandler listener) {
        super(itemView);
        this.listener = listener;

        View foundBadge = itemView.findViewById(R.id.iv_badge);
        // checkNotNullExpressionValue throws as soon as a required id is absent from the inflated
        // layout, so a layout missing any of these six views fails here rather than at bind time.
        Intrinsics.checkNotNullExpressionValue(foundBadge, "findViewById(...)");
        badgeIcon = (AppCompatImageView) foundBadge;
        View foundTitle = itemView.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(foundTitle, "findViewById(...)");
        titleText = (AppCompatTextView) foundTitle;
        View foundProgressBar = itemView.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(foundProgressBar, "findViewById(...)");
        progressBar = (ProgressBar) foundProgressBar;
        View foundProgressComplete = itemView.findViewById(R.id.tv_progress_complete);
        Intrinsics.checkNotNullExpressionValue(foundProgressComplete, "findViewById(...)");
        progressCompleteText = (AppCompatTextView) foundProgressComplete;
        View foundProgressMax = itemView.findViewById(R.id.tv_progress_max);
        Intrinsics.checkNotNullExpressionValue(foundProgressMax, "findViewById(...)");
        progressMaxText = (AppCompatTextView) foundProgressMax;
        View foundNew = itemView.findViewById(R.id.iv_new);
        Intrinsics.checkNotNullExpressionValue(foundNew, "findViewById(...)");
        newIcon = (AppCompatImageView) foundNew;
        // getIdentifier resolves the id by name and returns 0 when the package defines no such id,
        // which lets layouts without a divider share this holder.
        int dividerId = itemView.getResources().getIdentifier("view_divider", "id", itemView.getContext().getPackageName());
        View foundDivider = dividerId != 0 ? itemView.findViewById(dividerId) : null;
        // Falling back to a fresh view keeps divider non-null, so binding code can set its
        // visibility without a null check.
        divider = foundDivider != null ? foundDivider : new View(itemView.getContext());
    }
}
