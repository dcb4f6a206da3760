package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * View model of the theme list shown on a task's screens: the loaded theme info, as a Resource
 * (set by the theme request's callbacks, MultiActionHandler and MultiCallback kind 0).
 */
public class ThemeViewModel extends AndroidViewModel {
    public final MutableLiveData themeLiveData = new MutableLiveData();

    public ThemeViewModel(Application application) {
        super(application);
    }
}
