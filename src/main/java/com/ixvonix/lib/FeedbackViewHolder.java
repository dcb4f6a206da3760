/*
 * Models one row of a feedback checklist. A tap on its title flips checked, and updateCheckedState
 * repaints the background for the current theme and mirrors the state into the owning adapter's
 * selectedItems set. The adapter's listener then enables the FeedbackActivity submit view only
 * while that set is non-empty. item and selection must be assigned before a click for the
 * selection to be recorded; while either is null only the background changes.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.FeedbackActivity;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    /**
     * Starts false and is flipped by each click on titleView.
     */
    public boolean checked;
    public FeedbackItem item;
    public FeedbackSelection selection;
    public final AppCompatTextView titleView;

    public FeedbackViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_title);
        // Throws NullPointerException when the row layout has no tv_title view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById;
        this.titleView = appCompatTextView;
        appCompatTextView.setOnClickListener(v -> {
            // A click toggles the row.
            this.checked = !this.checked;
            updateCheckedState();
        });
    }

    public final void updateCheckedState() {
        // Theme names not matched below keep the default checked drawable; for example "Beach"
        // picks bg_feedback_item_checked_beach.
        String themeName = ThemePrefs.Companion.getInstance().themeName;
        int i = R.drawable.bg_feedback_item_checked;
        switch (themeName) {
            case "Coral Mirage":
                i = R.drawable.bg_feedback_item_checked_sea;
                break;
            case "Aurora Plume":
                i = R.drawable.bg_feedback_item_checked_aurora_plume;
                break;
            case "Beach":
                i = R.drawable.bg_feedback_item_checked_beach;
                break;
            case "Starry Sky":
                i = R.drawable.bg_feedback_item_checked_sky;
                break;
            case "Elven Grove":
                i = R.drawable.bg_feedback_item_checked_grove;
                break;
        }
        // An unchecked row always uses the normal drawable, whatever the theme.
        int i2 = R.drawable.bg_feedback_item_normal;
        if (this.checked) {
            i2 = i;
        }
        this.titleView.setBackgroundResource(i2);
        FeedbackItem feedbackItem = this.item;
        if (feedbackItem != null) {
            FeedbackSelection feedbackSelection = this.selection;
            if (feedbackSelection != null) {
                boolean z = this.checked;
                FeedbackAdapter feedbackAdapter = feedbackSelection.adapter;
                if (z) {
                    // selectedItems is a HashSet, so adding an item that is already present or
                    // removing one that is absent changes nothing.
                    feedbackAdapter.selectedItems.add(feedbackItem);
                } else {
                    feedbackAdapter.selectedItems.remove(feedbackItem);
                }
                FeedbackHolder feedbackHolder = feedbackAdapter.listener;
                if (feedbackHolder != null) {
                    HashSet hashSet = feedbackAdapter.selectedItems;
                    View submitView = ((FeedbackActivity) feedbackHolder.delegate).submitView;
                    // submitView must already be assigned; if it is null this throws an
                    // uninitialized-property exception naming tvSubmit.
                    if (submitView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
                        throw null;
                    }
                    // Submitting is only possible once at least one item is checked.
                    submitView.setEnabled(!hashSet.isEmpty());
                }
            }
        }
    }
}
