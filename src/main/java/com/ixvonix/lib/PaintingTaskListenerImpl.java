package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the highlight (long-press preview) dialog opened from a task list page and, when the
 * dialog goes away, puts the page back: the panel is closed through the page's click listener.
 */
public final class PaintingTaskListenerImpl implements DefaultLifecycleObserver {
    public final Fragment parentFragment;
    public final PaintingTaskClickListener listener;
    public final DailyQuestController controller;

    public PaintingTaskListenerImpl(Fragment parentFragment, PaintingTaskClickListener listener, DailyQuestController controller) {
        this.parentFragment = parentFragment;
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        listener.onPanelToggled(false, null, null);
    }
}
