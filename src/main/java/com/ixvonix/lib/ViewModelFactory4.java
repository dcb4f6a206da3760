/*
 * ViewModel factory that passes the stored Application to each UnlockTaskViewModel it creates.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory4 extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public ViewModelFactory4(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Returns an UnlockTaskViewModel whatever class is requested, so this factory fits only
        // that model. A null class is still rejected.
        return new UnlockTaskViewModel(this.application);
    }
}
