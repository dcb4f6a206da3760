package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the painting screen: the id of the task being painted, used to ask again for
 * the task when its load failed.
 */
public final class PaintingViewModel extends AndroidViewModel {
    public String taskId;

    public PaintingViewModel(Application application) {
        super(application);
    }
}
