package com.ixvonix.lib;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data whose value is delivered once: a new value sets fired, and the first observer that
 * receives it clears it, so a re-subscribing observer does not see the old value again.
 */
public class OnceObserver<T> extends MutableLiveData<T> {
    public final AtomicBoolean fired = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new ChangeObserver(6, this, observer));
    }

    @Override
    public void setValue(T value) {
        fired.set(true);
        super.setValue(value);
    }
}
