/*
 * Wraps one MutableLiveData that starts with no value; initialState is the constant zero.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder 
{
	public final MutableLiveData liveData;
    public static final int initialState = 0;

	public LiveDataHolder() {
		kotlin.LazyKt.lazy(new ValueFactory2(14));
		this.liveData = new MutableLiveData();
	}
}
