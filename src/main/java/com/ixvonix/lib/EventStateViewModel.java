package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** The event state that the daily task page shows. */
public final class EventStateViewModel extends AndroidViewModel {
    public final MutableLiveData events = new MutableLiveData();

    public EventStateViewModel(Application application) {
        super(application);
    }
}
