/*
 * A ViewModelProvider factory that ignores the requested class and builds a WatermarkTaskViewModel
 * for the held application and taskKey.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the task detail dialog's {@link WatermarkTaskViewModel} for one task.
 */
public final class WatermarkTaskViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskKey;

    public WatermarkTaskViewModelFactory(Application application, String taskKey) {
        this.application = application;
        this.taskKey = taskKey;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Callers must ask for WatermarkTaskViewModel, because modelClass is never checked before
        // the cast.
        return (T) new WatermarkTaskViewModel(application, taskKey);
    }
}
