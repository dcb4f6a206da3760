package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Status shown by the search screen, set by the pages that change it.
 */
public final class StatusViewModel extends ViewModel {
    public final MutableLiveData status = new MutableLiveData();
}
