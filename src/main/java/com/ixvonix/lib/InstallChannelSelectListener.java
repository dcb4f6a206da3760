/*
 * Spinner listener that saves the selected install channel to preferences. Only when the value
 * changes does it start a device-info sync and reapply the theme.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import com.norsalix.art.activity.DeveloperActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InstallChannelSelectListener implements AdapterView.OnItemSelectedListener {
    public final DeveloperActivity activity;

    public InstallChannelSelectListener(DeveloperActivity developerActivity) {
        this.activity = developerActivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // String.valueOf turns a null adapter or null item into the text "null", which is then
        // stored like any other choice.
        String string = String.valueOf(adapterView != null ? adapterView.getItemAtPosition(i) : null);
        DeveloperActivity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // The comparison keeps a reselection of the already stored channel from repeating the sync
        // and theme work.
        if (!Intrinsics.areEqual(MiscPrefs.getString2(context, "pref_install_channel"), string)) {
            MiscPrefs.putString(context, "pref_install_channel", string);
            CloudSyncManager.checkDeviceInfoAsync(context, "type_shared_preference");
            AbstractValueEncoder.applyTheme(context, true);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        DeveloperActivity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // Clearing the selection stores the empty string under the same key, behind the same
        // change check.
        if (!Intrinsics.areEqual(MiscPrefs.getString2(context, "pref_install_channel"), "")) {
            MiscPrefs.putString(context, "pref_install_channel", "");
            CloudSyncManager.checkDeviceInfoAsync(context, "type_shared_preference");
            AbstractValueEncoder.applyTheme(context, true);
        }
    }
}
