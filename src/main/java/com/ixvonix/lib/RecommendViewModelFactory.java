package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the finish page's {@link RecommendViewModel} for one task.
 */
public final class RecommendViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskId;

    public RecommendViewModelFactory(Application application, String taskId, int kind) {
        this.application = application;
        this.taskId = taskId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new RecommendViewModel(application, taskId);
    }
}
