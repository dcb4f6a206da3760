/*
 * Deferred call that hands a stored consumer and ad response to a static method of
 * SmaatoSdkRepository when it runs, so the call can be posted to a thread or queue.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdCallbackRunnable2 implements Runnable {
    public final int actionType;
    public final Consumer consumer;
    public final AdResponse response;

    public AdCallbackRunnable2(final Consumer adInstanceConsumer, final AdResponse response, int type) {
        actionType = type;
        consumer = adInstanceConsumer;
        this.response = response;
    }

    @Override
    public final void run() {
        // actionType 0 routes to g; every other value, including negatives, routes to m.
        switch (actionType) {
            case 0:
                SmaatoSdkRepository.g(consumer, response);
                return;
            default:
                SmaatoSdkRepository.m(consumer, response);
                return;
        }
    }
}
