package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Loads the first page of tasks while the splash screen shows; the built list is posted to
 * tasks.
 */
public final class SplashTaskFetcher {
    public final MutableLiveData tasks = new MutableLiveData();
}
