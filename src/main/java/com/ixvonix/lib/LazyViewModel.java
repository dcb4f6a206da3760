package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.LiveData;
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

    /** The library's task lists (its categories), a Resource of the LibraryTaskData list. */
    public final LiveData getTaskLists() {
        return (LiveData) firstLazy.getValue();
    }

    /** Loads the task lists again (force skips the list already held). */
    public final void loadTaskLists(Context context, boolean force) {
        AbstractValueEncoder.getLazyManager().apply(context, force, true);
    }
}
