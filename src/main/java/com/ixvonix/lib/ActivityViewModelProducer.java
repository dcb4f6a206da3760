/*
 * Same producer pair as the store provider: each invoke asks the activity afresh, returning either
 * its ViewModelStore or its default creation extras.
 */
package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

// The producers of `by viewModels()`: kind 0 the activity's ViewModelStore, 1 its creation extras.
public final class ActivityViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the store; any other value falls through to the creation extras.
        if (this.kind == 0) {
            return this.activity.getViewModelStore();
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
