/*
 * Handles clicks for a DailyQuestController in one of two modes fixed at construction. Mode 0
 * retries loading. Any other mode starts a library load when none is held and begins a refresh on
 * the controller's refresh layout. It then reports a user-triggered refresh event, but only when
 * the page's card name matches the stored selected card name.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.tasklist.LibraryTaskList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final DailyQuestController fragment;

    @Override
    public final void onClick(View view) {
        DailyQuestController fragment = this.fragment;
        // Every mode other than 0 takes the refresh path, so values such as 1 or 7 behave the
        // same.
        switch (mode) {
            case 0:
                fragment.retryLoad();
                return;
            default:
                LibraryTaskList libraryTaskList = TaskListManager.getInstance().libraryTaskList;
                boolean sameCard = false;
                // Without a loaded library list, trigger a new load
                if (libraryTaskList == null) {
                    Fragment parentFragment = fragment.getParentFragment();
                    // The load only starts when the controller sits inside a parent fragment; with
                    // no parent nothing is loaded here, but the refresh below still runs.
                    if (parentFragment != null) {
                        LazyViewModel lazyViewModel = new ViewModelProvider(parentFragment).get(LazyViewModel.class);
                        Context context = view.getContext();
                        TaskListManager.loadLibrary(context, true);
                    }
                }
                SmartRefreshLayout smartrefreshlayout = fragment.refreshLayout;
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.autoRefresh();
                }
                CardState cardState = (CardState) fragment.cardStateLazy.getValue();
                String pageCardName = fragment.getPageCardName();
                if (pageCardName != null) {
                    String selectedCardName = PreferenceStore.getInstance().getSelectedCardName();
                    // An empty selected name leaves sameCard false. Example: page "A" with
                    // selected "A" reports the event, while page "A" with selected "B" does not.
                    if (selectedCardName.length() != 0) {
                        sameCard = pageCardName.equals(selectedCardName);
                    }
                }
                if (sameCard) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cardName", PreferenceStore.getInstance().getSelectedCardName());
                    Analytics.reportBundleEvent(bundle, "Pagerefresh_UserTriggered_DropDown");
                }
                return;
        }
    }

    public ButtonClickListener(DailyQuestController dailyQuestController, int mode) {
        this.mode = mode;
        this.fragment = dailyQuestController;
    }
}
