/*
 * Supplies ModuleViewModel with its module key and type, which the plain no-argument factory
 * cannot pass.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ModuleViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String moduleKey;
    public final int moduleType;

    public ModuleViewModelFactory(Application application, String moduleKey, int moduleType) {
        this.application = application;
        this.moduleKey = moduleKey;
        this.moduleType = moduleType;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any requested class gets a new ModuleViewModel; cast throws ClassCastException when that
        // class cannot hold it.
        return modelClass.cast(new ModuleViewModel(application, moduleKey, moduleType));
    }
}
