package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.ThemeDetailActivity;

import java.util.List;

/**
 * Theme detail observers: 0 the module's tasks, shown as the theme's (ChangeObserver kind 8); 1
 * the unlocked tasks and 3 premium reload the theme; 2 page and 4 shared events change nothing
 * shown here.
 */
public final class ThemeDetailObserver implements Observer {
    public final ThemeDetailActivity activity;
    public final int kind;

    public ThemeDetailObserver(ThemeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // A screen without a theme id shows its module's list as the theme's list does.
                new ChangeObserver(8, this.activity, this.activity.model.moduleKey).onChanged(value);
                return;
            case 1:
                // The unlocked tasks changed.
                if (value instanceof List) {
                    this.activity.unlockedTasks = (List) value;
                }
                this.activity.refreshThemeData();
                return;
            case 3:
                this.activity.refreshThemeData();
                return;
            default:
        }
    }
}
