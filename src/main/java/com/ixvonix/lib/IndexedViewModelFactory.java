package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

// Makes My Work's view model for the application; kind is its mode (1 the finished list).
public final class IndexedViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int kind;

    public IndexedViewModelFactory(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        MyWorkViewModel model = new MyWorkViewModel(this.application);
        model.mode = this.kind;
        return modelClass.cast(model);
    }
}
