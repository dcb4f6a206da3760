package com.ixvonix.lib;

import com.norsalix.art.activity.HintsStoreBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Billing values of the store: 4 the repository's purchase state (a billing response code) goes to
 * the store's event handler; 0 to 3 and 5 (SKU details, premium and subscribed flags, in-app data)
 * have no body in the tree and change nothing here.
 */
public final class BillingObserver implements Function1 {
    public final HintsStoreBaseActivity activity;
    public final int kind;

    public BillingObserver(HintsStoreBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 4 && value instanceof Integer) {
            this.activity.onStoreEvent((Integer) value);
        }
        return Unit.INSTANCE;
    }
}
