/*
 * Android view model that holds two lazily built values, one from a ValueFactory with code 11 and
 * one with code 12.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends AndroidViewModel {

    /**
     * Kotlin's lazy runs the factory on the first read of the value and returns that same value on
     * later reads.
     */
    public final kotlin.Lazy firstLazy = LazyKt.lazy(
        new ValueFactory(11));
    public final kotlin.Lazy secondLazy = LazyKt.lazy(
        new ValueFactory(12));

    public AppViewModel(@NotNull Application appContext) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
    }
}
