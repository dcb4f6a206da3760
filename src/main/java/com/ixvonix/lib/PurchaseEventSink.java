package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The purchases the billing repository granted (consumed and delivered), as a live event: screens
 * that show prices or locks observe it to refresh.
 */
public final class PurchaseEventSink extends MutableLiveData<Object> {
    /** Hands a purchase on from any thread. */
    public void emit(Object purchase) {
        postValue(purchase);
    }
}
