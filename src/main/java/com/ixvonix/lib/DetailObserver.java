package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.ModuleDetailActivity;

import java.util.List;

/**
 * Module detail observers: 2 the list data (a module without a theme id) shows it as the theme's
 * list does (ChangeObserver kind 4), 3 the unlocked tasks and 0 the premium flag are taken in and
 * refresh the unlock prices; 1 the count and 4 the ad state change nothing shown here.
 */
public final class DetailObserver implements Observer {
    public final ModuleDetailActivity activity;
    public final int kind;

    public DetailObserver(ModuleDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 2:
                new ChangeObserver(4, this.activity, this.activity.model.moduleKey).onChanged(value);
                return;
            case 0:
                // The premium flag picks the subscriber's buy box.
                this.activity.isSubscribed = Boolean.TRUE.equals(value);
                this.activity.refreshUnlockPrices();
                return;
            case 3:
                // The unlocked tasks changed.
                if (value instanceof List) {
                    this.activity.unlockedTasks = (List) value;
                }
                this.activity.refreshUnlockPrices();
                return;
            default:
        }
    }
}
