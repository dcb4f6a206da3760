/*
 * Factory that builds a CollectDialogViewModel from the stored Application.
 */
package com.norsalix.art.model;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the CollectDialogViewModel of the application.
 */
public final class CollectDialogViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;

    public CollectDialogViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * The requested class is not checked, so callers should request only CollectDialogViewModel,
     * because the result is always that type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new CollectDialogViewModel(application);
    }
}
