package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Page events of the theme detail screen, for the screen to react to. */
public final class PageEventViewModel extends ViewModel {
    public final MutableLiveData pageEvent = new MutableLiveData();
}
