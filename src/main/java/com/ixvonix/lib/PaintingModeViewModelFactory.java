/*
 * Builds the painting-mode view model with the stored application whatever class is asked for;
 * cast throws ClassCastException when that class cannot hold it.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PaintingModeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public PaintingModeViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new PaintingModeViewModel(application));
    }
}
