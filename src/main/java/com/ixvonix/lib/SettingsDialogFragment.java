/*
 * Dialog fragment that applies its style at creation and, when dismissed, uploads its settings
 * under "type_settings".
 */
package com.ixvonix.lib;

import android.content.DialogInterface;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public class SettingsDialogFragment extends BaseDialogFragment {
    public SettingsData settings;
    public boolean saveOnDismiss;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is applied after super.onCreate has run.
        applyStyle();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");

        super.onDismiss(dialogInterface);
        SettingsData settings = this.settings;
        // An upload needs both a settings object and saveOnDismiss set true. Because the flag
        // defaults to false, nothing is uploaded unless it is set.
        if (settings != null && saveOnDismiss) {
            CloudSyncManager.uploadDataToOnline(settings.activity, "type_settings");
        }
    }
}
