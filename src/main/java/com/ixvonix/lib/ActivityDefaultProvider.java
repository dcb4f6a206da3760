/*
 * A Kotlin no-argument lambda that returns either the activity's ViewModelStore or its default
 * ViewModel creation extras, depending on the kind chosen at construction.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.UITestActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityDefaultProvider
extends Lambda
implements Function0 {
    public final int kind;
    public final UITestActivity activity;

    public ActivityDefaultProvider(UITestActivity uITestActivity, int n) {
        super(0);
        this.activity = uITestActivity;
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the store. Every other value, not just 1, returns the creation extras.
        switch (this.kind) {
            case 0: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
