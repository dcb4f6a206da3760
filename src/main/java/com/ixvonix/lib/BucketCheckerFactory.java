/*
 * Makes a BucketChecker for the stored application and task id, whatever model class is asked for.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the painting screen's model of one task. */
public final class BucketCheckerFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String taskId;

    public BucketCheckerFactory(Application application, String taskId) {
        this.application = application;
        this.taskId = taskId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast throws if the requested class cannot hold a BucketChecker; each call builds a
        // new model.
        return modelClass.cast(new BucketChecker(application, taskId));
    }
}
