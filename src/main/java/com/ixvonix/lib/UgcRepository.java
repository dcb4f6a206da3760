package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The list of user-made pictures: ugcResult holds a Resource of its PagedList (MultiCallback
 * posts the loaded list or the error).
 */
public final class UgcRepository {
    public final MutableLiveData ugcResult = new MutableLiveData();
}
