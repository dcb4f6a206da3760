package com.ixvonix.lib;

import androidx.lifecycle.Observer;

// My Work: 0 the app's second value and 1 the works list: the page's lists go back to their top.
public final class MyWorkLiveDataObserver implements Observer {
    public final MyWorkFragment fragment;
    public final int kind;

    public MyWorkLiveDataObserver(MyWorkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 1 && this.fragment.isAdded()) {
            this.fragment.scrollListsToTop();
        }
    }
}
