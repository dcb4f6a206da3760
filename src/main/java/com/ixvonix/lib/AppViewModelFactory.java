/*
 * A ViewModel factory that answers every request with a new AppViewModel built on the stored
 * Application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public AppViewModelFactory(Application application) {
        super();
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new AppViewModel(this.application);
    }
}
