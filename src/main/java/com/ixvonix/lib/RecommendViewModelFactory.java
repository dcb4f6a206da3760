/*
 * Holds an application, a module key and a list type, and hands them to a new RecommendViewModel
 * whenever a ViewModelProvider asks this factory to create one.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the finish page's {@link RecommendViewModel} for one module (type: the module's list
 * type).
 */
public final class RecommendViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String moduleKey;
    public final int type;

    public RecommendViewModelFactory(Application application, String moduleKey, int type) {
        this.application = application;
        this.moduleKey = moduleKey;
        this.type = type;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not read: every call builds a fresh RecommendViewModel from the three
        // stored values and casts it to T unchecked.
        return (T) new RecommendViewModel(application, moduleKey, type);
    }
}
