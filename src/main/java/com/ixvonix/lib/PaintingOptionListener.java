/*
 * Handles two switches of a highlight settings dialog: kind 0 stores the checked state under
 * prefFinishedVibration, and any other kind stores it under prefAutoChangeColor. Each change also
 * logs a click event and sets the owner dialog's settingsChanged flag.
 */
package com.ixvonix.lib;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

public final class PaintingOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final FragmentActivity activity;
    public final HighlightSettingsDialog owner;

    public PaintingOptionListener(int i, FragmentActivity fragmentActivity, HighlightSettingsDialog highlightSettingsDialog) {
        this.kind = i;
        this.activity = fragmentActivity;
        this.owner = highlightSettingsDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FragmentActivity fragmentActivity = this.activity;
        HighlightSettingsDialog highlightSettingsDialog = this.owner;
        switch (this.kind) {
            case 0:
                boolean booleanValue = isChecked;
                MiscPrefs.putBoolean(fragmentActivity, "prefFinishedVibration", booleanValue);
                highlightSettingsDialog.settingsChanged = true;
                EventLogger.logEvent("btn_text", "vibration", "PaintingTaskActivity_SetWindow_onClick");
                return;
            // The default branch covers every kind other than 0, not only 1, so an unexpected kind
            // writes the auto-change-color preference.
            default:
                boolean booleanValue2 = isChecked;
                MiscPrefs.putBoolean(fragmentActivity, "prefAutoChangeColor", booleanValue2);
                EventLogger.logEvent("btn_text", "auto_change_color", "PaintingTaskActivity_SetWindow_onClick");
                highlightSettingsDialog.settingsChanged = true;
                return;
        }
    }
}
