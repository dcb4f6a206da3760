/*
 * Builds an UnlockAndEarlyAccessViewModel with its list key and source screen, which the default
 * ViewModel factory cannot pass to the constructor.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the store's {@link UnlockAndEarlyAccessViewModel}.
 */
public final class UnlockAndEarlyAccessViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String listKey;
    public final String source;

    public UnlockAndEarlyAccessViewModelFactory(Application application, String listKey, String source) {
        this.application = application;
        this.listKey = listKey;
        this.source = source;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any requested class gets this model, cast unchecked to T.
        return (T) new UnlockAndEarlyAccessViewModel(application, listKey, source);
    }
}
