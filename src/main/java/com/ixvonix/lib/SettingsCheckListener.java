/*
 * Maps a checkbox change to a stored preference and, for some switches, an analytics event, with
 * mode picking the setting. Each saving mode writes the new checked state under its own key
 * through MiscPrefs, passing the owner cast to SettingsActivity.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.core.os.BundleKt;

import com.norsalix.art.activity.SettingsActivity;
import kotlin.Pair;

/**
 * Modes 0 to 3 save a setting for a SettingsActivity owner; other modes do nothing.
 */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   /**
    * Declared as KeyEvent.Callback, but modes 0 to 3 cast it to SettingsActivity, so another owner
    * type fails with ClassCastException there.
    */
   public final KeyEvent.Callback owner;

   public SettingsCheckListener(KeyEvent.Callback owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      KeyEvent.Callback owner = this.owner;
      switch (this.mode) {
         case 0: {
            int companionId = SettingsActivity.COMPANION_ID;
            boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
            MiscPrefs.putBoolean((SettingsActivity)owner, "prefFinishedVibration", isChecked);
            // Reports the button as vibration with result on or off.
            Pair[] bundleArgs = new Pair[]{new Pair("btn_text", "vibration"), new Pair("result", isChecked ? "on" : "off")};
            Analytics.reportBundleEvent(BundleKt.bundleOf(bundleArgs), "Settings_onClick");
            break;
         }
         case 1: {
            int companionId = SettingsActivity.COMPANION_ID;
            boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
            MiscPrefs.putBoolean((SettingsActivity)owner, "prefAutoChangeColor", isChecked);
            // Starts as the off value, replaced when checked, and is sent as the feature
            // parameter.
            String feature = "auto_change_color_off";
            if (isChecked) {
               feature = "auto_change_color_on";
            }

            Bundle data = new Bundle();
            data.putString("feature", feature);
            Analytics.reportBundleEvent(data, "Settings_onClick");
            break;
         }
         case 2: {
            int companionId = SettingsActivity.COMPANION_ID;
            boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
            MiscPrefs.putBoolean((SettingsActivity)owner, "prefShowCompleteInLibrary", isChecked);
            // Refreshes all task lists after the save, then logs without any on or off value.
            Analytics.refreshAllTaskListsForced();
            ErrorUtils.logEvent("btn_text", "show_complete", "Settings_onClick");
            break;
         }
         case 3: {
            int companionId = SettingsActivity.COMPANION_ID;
            boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
            // The music setting is only saved; no event is reported.
            MiscPrefs.putBoolean((SettingsActivity)owner, "prefPlayMusic", isChecked);
            break;
         }
      }
   }
}
