/*
 * Creates view models for a ViewModelProvider. It passes the stored Application to
 * AndroidViewModel subclasses through their Application constructor and leaves all other classes
 * to the base no-argument factory.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Application view models are made with the application, the others with no argument.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                return (ViewModel) modelClass.getConstructor(Application.class).newInstance(this.application);
            } catch (ReflectiveOperationException e) {
                // A subclass without a public Application constructor, or one whose constructor
                // throws, fails here with a RuntimeException that wraps the reflection error.
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return super.create(modelClass);
    }
}
