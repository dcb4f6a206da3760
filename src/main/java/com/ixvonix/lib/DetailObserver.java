package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * Module detail observers: 2 the list data (a module without a theme id) shows it as the theme's
 * list does (ChangeObserver kind 4), 3 an unlocked task and 0 premium refresh the unlock prices;
 * 1 the count and 4 the ad state change nothing shown here.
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
            case 3:
                this.activity.refreshUnlockPrices();
                return;
            default:
        }
    }
}
