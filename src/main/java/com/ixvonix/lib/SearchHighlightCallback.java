package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the highlight (long-press preview) dialog opened from a search result and, when the
 * dialog goes away, tells the result list that the preview panel is closed.
 */
public final class SearchHighlightCallback implements DefaultLifecycleObserver {
    public final SearchItemListener itemListener;

    public SearchHighlightCallback(SearchItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        itemListener.onPanelToggled(false, null, null);
    }
}
