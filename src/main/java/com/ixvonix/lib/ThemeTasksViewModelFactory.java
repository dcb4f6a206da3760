/*
 * Builds a ThemeTasksViewModel bound to one theme id, which a ViewModelProvider cannot pass
 * through its default no-argument factory.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the {@link ThemeTasksViewModel} of one theme.
 */
public final class ThemeTasksViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String themeId;

    public ThemeTasksViewModelFactory(Application application, String themeId, int kind) {
        this.application = application;
        this.themeId = themeId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any requested class gets this model, cast unchecked to T.
        return (T) new ThemeTasksViewModel(application, themeId);
    }
}
