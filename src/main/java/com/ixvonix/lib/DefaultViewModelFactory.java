/*
 * Holds the activity and asks it for its default ViewModelProvider.Factory on each invoke; the
 * factory is handed back untyped as Object.
 */
package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

// factoryProducer of `by viewModels()`: the activity's default factory.
public final class DefaultViewModelFactory implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
