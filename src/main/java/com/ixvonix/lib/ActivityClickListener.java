package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.LogInActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.SettingsActivity;

/**
 * Clicks that open a screen from My Work (0 settings, 1 account, 2 achievement badges) and from the
 * library (3 search icon, 4 search bar).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public ActivityClickListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        Class<?> screen;
        switch (this.kind) {
            case 0:
                screen = SettingsActivity.class;
                break;
            case 1:
                // As My Works' "Log in" button: started from My Works for its result (9002).
                TaggedClickListener.startFragmentActivityForResult(this.activity.getSupportFragmentManager()
                        .findFragmentByTag("tab_" + PageTab.TAB_INFO_MY_WORKS.name()), new Intent(this.activity, LogInActivity.class), 9002);
                return;
            case 2:
                screen = BadgeQuestActivity.class;
                break;
            default:
                screen = SearchActivity.class;
                break;
        }
        this.activity.startActivity(new Intent(this.activity, screen));
    }
}
