/*
 * Reacts to scroll-state changes of a RecyclerView in SearchActivity. At state 0 (idle) it
 * refreshes the activity's video preview window. At state 1 (dragging) it hides the keyboard for
 * etSearchView, clears that view's focus and calls onListDragStarted. Other states, such as
 * settling, do nothing. If etSearchView is not yet set, the drag branch throws
 * UninitializedPropertyAccessException.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        SearchActivity searchActivity = this.activity;
        if (i == 0) {
            searchActivity.updateVideoPreviewWindow();
            return;
        }
        if (i == 1) {
            int initialIndex = SearchActivity.INITIAL_INDEX;
            AppCompatEditText appCompatEditText = searchActivity.etSearchView;
            if (appCompatEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                throw null;
            }
            CommonUtils.hideKeyboard(searchActivity, appCompatEditText);
            View view = searchActivity.etSearchView;
            if (view != null) {
                view.clearFocus();
                this.activity.onListDragStarted();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                throw null;
            }
        }
    }
}
