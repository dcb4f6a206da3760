package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.UITestActivity;

// Developer screen: 1 opens the UI test screen; 0 (push test) has no body in the tree and only says so.
public final class DeveloperClickAction implements View.OnClickListener {
    public final DeveloperActivity activity;
    public final int kind;

    public DeveloperClickAction(DeveloperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 1) {
            this.activity.startActivity(new Intent(this.activity, UITestActivity.class));
        } else {
            Toast.makeText(this.activity, "Push test", Toast.LENGTH_SHORT).show();
        }
    }
}
