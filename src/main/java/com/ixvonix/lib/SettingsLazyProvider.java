package com.ixvonix.lib;

import com.norsalix.art.activity.SettingsActivity;

import kotlin.jvm.functions.Function0;

// The producers of `by viewModels()` in settings: 0 the ViewModelStore, 1 the creation extras.
public final class SettingsLazyProvider implements Function0 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsLazyProvider(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 0 ? this.activity.getViewModelStore() : this.activity.getDefaultViewModelCreationExtras();
    }
}
