package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.model.PaintingTaskBriefList;

// My Work: 0 the sync progress shows in the syncing panel; 1 the finished list sets the done count,
// and the page's lists go back to their top.
public final class MyWorkLiveDataObserver implements Observer {
    public final MyWorkFragment fragment;
    public final int kind;

    public MyWorkLiveDataObserver(MyWorkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 0) {
            if (value != null && this.fragment.tvSyncingDescription != null) {
                this.fragment.tvSyncingDescription.setText(this.fragment.getString(R.string.log_in_syncing, value));
            }
        } else if (this.kind == 1 && this.fragment.isAdded()) {
            Object data = value instanceof Resource ? ((Resource) value).data : null;
            if (data instanceof PaintingTaskBriefList && ((PaintingTaskBriefList) data).getFullList() != null) {
                this.fragment.tvTabDoneCount.setText(String.valueOf(((PaintingTaskBriefList) data).getFullList().size()));
            }
            this.fragment.scrollListsToTop();
        }
    }
}
