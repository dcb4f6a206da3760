package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The state of the unlock ad of the module detail screen, for the screen to show. */
public final class AdStateViewModel extends ViewModel {
    public final MutableLiveData state = new MutableLiveData();
}
