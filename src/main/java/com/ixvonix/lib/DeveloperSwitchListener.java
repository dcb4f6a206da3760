/*
 * Handles the checked changes of developer switches on one DeveloperActivity, with mode selecting
 * which setting the new state z drives. Most modes store z through MiscPrefs.putBoolean under a
 * pref key. Some also copy it into a static flag on DebugConfig or DeveloperActivity, show a
 * message through PreferenceStore.makeText, or start extra work such as copying the uid, toggling
 * a component or launching a job.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.EventReportActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeveloperSwitchListener implements CompoundButton.OnCheckedChangeListener {

  public final DeveloperActivity activity;

  public final int mode;

  public DeveloperSwitchListener(DeveloperActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    DeveloperActivity activity = this.activity;
    switch (mode) {
      case 0:
        MiscPrefs.putBoolean(activity, "prefForceLowDevice", z);
        DebugConfig.forceLowDevice = z;
        return;
      case 1:
        MiscPrefs.putBoolean(activity, "prefForceSkipMaxAd", z);
        DebugConfig.forceSkipMaxAd = z;
        PreferenceStore.makeText(activity, "Restart app to take effect", 1, 0).show();
        return;
      case 2:
        MiscPrefs.putBoolean(activity, "prefCheckServerData", z);
        // Enabling also removes debugDateTime from the global prefs.
        if (z) {
          SharedPreferences.Editor edit = MiscPrefs.globalPrefs().edit();
          edit.remove("debugDateTime");
          edit.apply();
        }
        return;
      case 3:
        MiscPrefs.putBoolean(activity, "prefTestLeaderboards", z);
        return;
      case 4:
        MiscPrefs.putBoolean(activity, "prefPaintGroup", z);
        return;
      case 5:
        MiscPrefs.putBoolean(activity, "prefEventReportToServer", z);
        if (z) {
          ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
          String text = ContextHolder.getUid(activity);
          ClipData newPlainText = ClipData.newPlainText("", text);
          // With no clipboard service the copy is skipped, but the message with the uid is still
          // shown.
          if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
          }
          PreferenceStore.makeText(activity, "Uid copied\n".concat(text), 1, 0).show();
        }
        ComponentName componentName = new ComponentName(activity, EventReportActivity.class);
        int enabledState;
        // 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is DISABLED, and the final flag 1 is
        // DONT_KILL_APP, so EventReportActivity is switched on or off while the app keeps running.
        if (z) {
          enabledState = 1;
        } else {
          enabledState = 2;
        }
        activity.getPackageManager().setComponentEnabledSetting(componentName, enabledState, 1);
        return;
      case 6:
        DeveloperActivity.debugMode = z;
        // CrashReporter.installed stops the handler from being installed twice, and turning debug
        // mode off later leaves it in place.
        if (z && !CrashReporter.installed) {
          RoomQueryFunction recorder = new RoomQueryFunction(5);
          new Handler(Looper.getMainLooper()).post(new DispatchRunnable9(recorder, 18));
          Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandlerWrapper(recorder, 0));
          CrashReporter.installed = true;
        }
        // Unlike the other modes, this value is written to the global prefs through
        // putGlobalBoolean.
        MiscPrefs.putGlobalBoolean("prefDebugMode", DeveloperActivity.debugMode);
        PreferenceStore.makeText(activity, MiscUtils.concatBool("Debug mode: ", DeveloperActivity.debugMode), 1, 0).show();
        return;
      case 7:
        if (z) {
          PreferenceStore.makeText(activity, "Use Dev API, please restart app", 1, 0).show();
        } else {
          PreferenceStore.makeText(activity, "Use Release API, please restart app", 1, 0).show();
        }
        MiscPrefs.putBoolean(activity, "prefUseDevApi", z);
        return;
      default:
        DeveloperActivity.ignoreVip = z;
        // Only enabling does extra work. The job runs on the IO dispatcher in the activity's
        // lifecycle scope, so it is cancelled when that lifecycle is destroyed. Disabling only
        // clears ignoreVip.
        if (z) {
          ListenerRegistry.instance.setGlobalEnabled(true);
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new IgnoreVipJob(2, null));
        }
        return;
    }
  }
}
