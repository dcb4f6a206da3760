package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

public final class LazyViewModel extends ViewModel {
    public final LazyValue2 firstLazy;
    public final LazyValue2 secondLazy;

    /**
     * Each value is computed on first access, not while the model is constructed.
     */
    public LazyViewModel() {
        this.firstLazy = LazyKt.lazy(new ValueFactory(23));
        LazyKt.lazy(new ValueFactory(24));
        this.secondLazy = LazyKt.lazy(new ValueFactory(25));
    }
}
