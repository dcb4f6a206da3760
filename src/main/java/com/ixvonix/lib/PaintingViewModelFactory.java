/*
 * Ignores which class is requested and creates a PaintingViewModel bound to the stored Application
 * each time, after a non-null check on the class argument.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public PaintingViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new PaintingViewModel(application);
    }
}
