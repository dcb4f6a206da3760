package com.ixvonix.lib;

import com.norsalix.art.activity.HintsStoreBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Billing values of the store: 4 the repository's purchase state (a billing response code) goes to
 * the store's event handler; the others go to the store's HintsStoreCallback of the same kind (0
 * and 1 the subscription and in-app product details, 2 and 3 the premium and subscribed flags, 5
 * the saved subscription).
 */
public final class BillingObserver implements Function1 {
    public final HintsStoreBaseActivity activity;
    public final int kind;
    public final HintsStoreCallback callback;

    public BillingObserver(HintsStoreBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.callback = new HintsStoreCallback(activity, kind);
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 4) {
            return this.callback.invoke(value);
        }
        if (value instanceof Integer) {
            this.activity.onStoreEvent((Integer) value);
        }
        return Unit.INSTANCE;
    }
}
