package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the requested application view model (AppViewModel, HintViewModel...) from the held
 * Application.
 */
public final class ApplicationViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested application view model is made with the held Application.
        try {
            return (ViewModel) modelClass.getConstructor(Application.class).newInstance(this.application);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
