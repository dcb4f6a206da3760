package com.ixvonix.lib;

import com.airbnb.lottie.LottieResult;

import java.util.ArrayList;

// Kind 9: on the main thread, the deferred result goes to its success listeners, or its failure to the error listeners.
public final class NotifyRunnable implements Runnable {
    public final DeferredResult result;
    public final int kind;

    public NotifyRunnable(DeferredResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LottieResult value = this.result.result;
        if (value == null) {
            return;
        }
        if (value.getValue() != null) {
            for (Object listener : new ArrayList<>(this.result.successListeners)) {
                ((com.airbnb.lottie.LottieListener) listener).onResult(value.getValue());
            }
        } else {
            for (Object listener : new ArrayList<>(this.result.errorListeners)) {
                ((com.airbnb.lottie.LottieListener) listener).onResult(value.getException());
            }
        }
    }
}
