package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Events shared by the theme detail screen and its pages. */
public final class SharedEventViewModel extends ViewModel {
    public final Lazy sharedEvent = LazyKt.lazy(MutableLiveData::new);
}
