/*
 * Builds each MyWorkViewModel with the application and page index fixed at construction, ignoring
 * which model class the provider asks for.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the My Works view model of one page. */
public final class MyWorkViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final int page;

    public MyWorkViewModelFactory(Application application, int page) {
        this.application = application;
        this.page = page;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast throws ClassCastException when modelClass is neither MyWorkViewModel nor one of
        // its supertypes.
        return modelClass.cast(new MyWorkViewModel(application, page));
    }
}
