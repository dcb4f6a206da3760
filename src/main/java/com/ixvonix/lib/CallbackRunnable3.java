package com.ixvonix.lib;

// Kind 0: tells the download's listener that it failed, on the handler's thread.
public final class CallbackRunnable3 implements Runnable {
    public final AdTaskListener listener;
    public final ErrorResult error;
    public final int kind;

    public CallbackRunnable3(AdTaskListener listener, ErrorResult error, int kind) {
        this.listener = listener;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.listener.onFailure(this.error);
    }
}
