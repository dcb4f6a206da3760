package com.ixvonix.lib;

/**
 * One ad unit of an AdLoadTask's waterfall: its status (0 loading or waiting, 1 loaded,
 * 2 failed) and the loaded ad.
 */
public final class AdItem {
    public final AdWrapper wrapper;
    public final AdLoadTask task;
    public int status;
    public Object data;
    /** Records the result of this item and lets the task recheck. */
    public final AdCallback callback = new SwitchCallback(this, 3);

    public AdItem(AdWrapper wrapper, AdLoadTask task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    /**
     * Asks the task's listener to load this item. next, when given, hears a failure and goes on
     * with the next item.
     */
    public void load(AdCallback next) {
        this.status = 0;
        AdLoadCallback listener = (AdLoadCallback) this.task.listener;
        if (listener == null) {
            // The task was stopped: nobody waits for this item any more.
            this.status = 2;
            return;
        }
        listener.onStart(this.wrapper, new AdListenerWrapper(5, next, this));
    }
}
