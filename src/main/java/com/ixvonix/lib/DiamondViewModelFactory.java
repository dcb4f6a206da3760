/*
 * Hands a ViewModelProvider a new DiamondViewModel on the stored Application; each instance wraps
 * the one shared diamond count LiveData.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the DiamondViewModel of an Application. */
public final class DiamondViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public DiamondViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // If the requested class cannot hold a DiamondViewModel, cast throws ClassCastException.
        return modelClass.cast(new DiamondViewModel(this.application));
    }
}
