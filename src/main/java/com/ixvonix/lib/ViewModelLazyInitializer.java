package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

// The task list view model's lazy LiveData (25 the primary, 26 the secondary list).
public final class ViewModelLazyInitializer implements Function0 {
    public final int kind;

    public ViewModelLazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
