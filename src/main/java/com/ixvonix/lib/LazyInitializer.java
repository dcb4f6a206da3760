package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 lambdas without captures: 12 the full list of page tabs, 17 the pumpkin coins (as
 * stored), 18 the names of the skin themes (ThemeFragment's list), 20 the unlocked tasks' LiveData.
 * The others (13, 14, 15, 16 empty actions; 4 to 9 lazies that nobody reads) do nothing.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                return Arrays.asList(PageTab.values());
            case 18:
                return Arrays.asList("Mystic Bloom", "Coral Mirage", "Elven Grove", "Beach", "Starry Sky", "Aurora Plume");
            case 17:
                return new MutableLiveData<>(MiscPrefs.globalPrefs().getLong("prefPumpkinPropsCount", 0L));
            case 20:
                return PaintingDatabaseHolder.lock.getDatabase().unlockTaskRepository().getAll();
            default:
                return Unit.INSTANCE;
        }
    }
}
