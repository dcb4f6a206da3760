package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyViewModel extends ViewModel {
    public final Lazy firstLazy;
    public final Lazy secondLazy;

    /**
     * Each value is computed on first access, not while the model is constructed.
     */
    public LazyViewModel() {
        this.firstLazy = LazyKt.lazy(new ValueFactory(23));
        LazyKt.lazy(new ValueFactory(24));
        this.secondLazy = LazyKt.lazy(new ValueFactory(25));
    }
}
