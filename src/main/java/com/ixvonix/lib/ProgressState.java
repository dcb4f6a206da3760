package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

/**
 * Carries how the painting screen was entered from a task list into the intent that opens it:
 * list screens set status when a task is tapped (5 for the first item, 6 for any other), and
 * attach writes it into the painting intent as "extra_entry_state".
 */
public final class ProgressState {
    public final Context context;
    public final boolean enabled;
    public int status;

    public ProgressState(Context context) {
        this.context = context;
        this.enabled = true;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void attach(Intent intent) {
        if (enabled && status != 0) {
            intent.putExtra("extra_entry_state", status);
        }
    }
}
