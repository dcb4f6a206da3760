/*
 * ViewModelProvider factory that carries one theme id into the theme detail model.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the {@link ThemeDetailViewModel} of one theme.
 */
public final class ThemeDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String themeId;

    public ThemeDetailViewModelFactory(Application application, String themeId) {
        this.application = application;
        this.themeId = themeId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each call builds a ThemeDetailViewModel whatever class is asked for, and its constructor
        // starts the theme info request.
        return (T) new ThemeDetailViewModel(application, themeId);
    }
}
