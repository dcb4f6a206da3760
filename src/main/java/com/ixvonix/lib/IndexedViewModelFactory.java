package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

// Kind 1: makes My Work's view model for the application.
public final class IndexedViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int kind;

    public IndexedViewModelFactory(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new MyWorkViewModel(this.application));
    }
}
