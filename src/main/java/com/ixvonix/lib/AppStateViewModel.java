package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** Application-scoped view model of a screen; it holds no state of its own. */
public final class AppStateViewModel extends AndroidViewModel {
    public AppStateViewModel(Application application) {
        super(application);
    }
}
