/*
 * Gives the view model provider a SearchViewModel built with the stored Application, which that
 * view model's constructor needs.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the search screen's {@link SearchViewModel}.
 */
public final class SearchViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public SearchViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass: every request gets a new SearchViewModel.
        return (T) new SearchViewModel(application);
    }
}
