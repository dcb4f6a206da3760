package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A count observed by the module screen, starting at 0. */
public final class CountViewModel extends ViewModel {
    public final Lazy count = LazyKt.lazy(() -> new MutableLiveData<>(0));
}
