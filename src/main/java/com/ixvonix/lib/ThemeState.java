package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the app's theme list state (value), created once and shared.
 */
public final class ThemeState {
    public final MutableLiveData value = new MutableLiveData();
}
