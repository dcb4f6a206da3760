package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State shared by an activity's pages: refreshEvent fires when the lists should reload.
 */
public final class SharedStateViewModel extends ViewModel {
    public final MutableLiveData refreshEvent = new MutableLiveData();
}
