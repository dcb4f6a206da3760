package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The painting mode of the finish screen; it holds no state of its own. */
public final class PaintingModeViewModel extends AndroidViewModel {
    public PaintingModeViewModel(Application application) {
        super(application);
    }
}
