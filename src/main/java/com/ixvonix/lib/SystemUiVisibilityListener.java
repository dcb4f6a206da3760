/*
 * Re-applies the detail dialog's immersive flags whenever a visibility change clears fullscreen,
 * but only while the dialog is still attached to an activity.
 */
package com.ixvonix.lib;

import android.view.View;

// When the system bars come back, the detail dialog hides them again (immersive sticky).
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final TaskDetailDialog dialog;

    public SystemUiVisibilityListener(TaskDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // The activity check comes first because requireActivity throws once the dialog is
        // detached.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && this.dialog.getActivity() != null) {
            this.dialog.requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
