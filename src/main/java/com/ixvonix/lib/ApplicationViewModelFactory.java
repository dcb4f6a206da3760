package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the requested class and always builds an AppViewModel from the held Application. Request
 * only that type, or the provider's cast fails.
 */
public final class ApplicationViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new AppViewModel(this.application);
    }
}
