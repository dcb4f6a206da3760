package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is only null-checked. Every request returns a new ApplicationViewModel,
        // whatever class was asked for.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new ApplicationViewModel(this.application);
    }
}
