/*
 * Each tap starts a new explicit intent from the developer activity. Only kind 1 picks the UI test
 * screen, and any other kind, not just 0, opens the push test screen.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.activity.UITestActivity;

// Developer screen: 1 opens the UI test screen, 0 the push test screen.
public final class DeveloperClickAction implements View.OnClickListener {
    public final DeveloperActivity activity;
    public final int kind;

    public DeveloperClickAction(DeveloperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, this.kind == 1 ? UITestActivity.class : PushTestActivity.class));
    }
}
