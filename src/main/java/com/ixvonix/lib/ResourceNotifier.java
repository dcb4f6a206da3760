package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * Tells the screens that a balance changed after a purchase: the changed type ("type_hint" or
 * "type_diamond") is posted to changes.
 */
public final class ResourceNotifier {
    public static final MutableLiveData<String> changes = new MutableLiveData<>();

    private ResourceNotifier() {
    }

    public static void notifyChanged(Context context, String type) {
        changes.postValue(type);
    }
}
