package com.ixvonix.lib;

import com.norsalix.art.activity.SettingsActivity;

import kotlin.jvm.functions.Function0;

// factoryProducer of `by viewModels()` in settings: the activity's default factory.
public final class SettingsViewModelFactory implements Function0 {
    public final SettingsActivity activity;

    public SettingsViewModelFactory(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
