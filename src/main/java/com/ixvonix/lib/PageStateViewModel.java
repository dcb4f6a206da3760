package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State shared by the pages of one activity (set by the activity, observed by its pages). */
public final class PageStateViewModel extends ViewModel {
    public final MutableLiveData state = new MutableLiveData();
}
