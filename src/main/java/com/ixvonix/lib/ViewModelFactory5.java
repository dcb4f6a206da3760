/*
 * ViewModel factory that builds only AppViewModel and hands it the application given at
 * construction; any other class is rejected with IllegalArgumentException.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory5 implements ViewModelProvider.Factory {
    public final Application application;

    public ViewModelFactory5(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts AppViewModel or any supertype of it, made for the application.
        if (modelClass.isAssignableFrom(AppViewModel.class)) {
            // The unchecked cast holds because AppViewModel is assignable to the requested class.
            return (T) new AppViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
