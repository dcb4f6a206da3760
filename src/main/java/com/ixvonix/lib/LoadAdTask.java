package com.ixvonix.lib;

/**
 * One banner or native request of a MergedHandler waterfall: its status (0 loading or waiting,
 * 1 loaded, 2 failed) and the loaded ad.
 */
public final class LoadAdTask {
    public final AdRequest2 name;
    public final MergedHandler loader;
    public int status;
    public Object ad;
    /** Records the result of this request and lets the loader recheck. */
    public final AdCallback callback = new SwitchCallback(this, 2);

    public LoadAdTask(AdRequest2 request, MergedHandler loader) {
        this.name = request;
        this.loader = loader;
    }

    /**
     * Asks the loader's listener to load this request. next, when given, hears a failure and goes
     * on with the next request.
     */
    public void load(AdCallback next) {
        this.status = 0;
        AdLoadCallback listener = (AdLoadCallback) this.loader.callback;
        if (listener == null) {
            // The loader was destroyed: nobody waits for this request any more.
            this.status = 2;
            return;
        }
        listener.onStart(this.name, new AdListenerWrapper(4, next, this));
    }
}
