/*
 * A switch listener for a debug settings screen, where mode picks the setting to update. Modes 0
 * to 2 save the checked state as a boolean preference. Mode 1 also shows a long toast asking for
 * an app restart. Mode 2 also sets EventItem's all-puzzle-event flag and its key from the puzzle
 * event text box. Any other mode handles the card event: when checked it saves and applies a
 * non-empty key from the card event text box, and when unchecked it clears the in-memory key.
 */
package com.ixvonix.lib;

import android.text.Editable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final UITestActivity activity;

   public SettingsSwitchListener(UITestActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   private static void onShowTestListChanged(UITestActivity activity, boolean checked) {
      int flag = UITestActivity.FLAG;
      boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
      MiscPrefs.putBoolean(activity, "prefShowTestList", checked);
   }

   private static void onShowRecommendListChanged(UITestActivity activity, boolean checked) {
      int flag = UITestActivity.FLAG;
      boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
      MiscPrefs.putBoolean(activity, "prefShowRecommendList", checked);
      PreferenceStore.makeToast(activity, "Please restart the APP", 1, 0).show();
   }

   private static void onDebugAllPuzzleEventChanged(UITestActivity activity, boolean checked) {
      int flag = UITestActivity.FLAG;
      boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
      MiscPrefs.putBoolean(activity, "prefDebugAllPuzzleEvent", checked);
      EventItem.Companion companion = EventItem.Companion;
      companion.setDebuggingAllPuzzleEvent(checked);
      if (checked) {
         AppCompatEditText editText = activity.puzzleEventId;
         // Reaching here before the activity has assigned its text field throws, so no preference
         // change is lost silently.
         if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
            throw null;
         }
         Editable text = editText.getText();
         String key;
         if (text != null) {
            key = text.toString();
         } else {
            key = null;
         }

         // A null Editable leaves key null, which is replaced with an empty string before it is
         // passed on.
         if (key == null) {
            key = "";
         }

         companion.setDebuggingPuzzleEventKey(key);
      } else {
         // Unchecking resets the key regardless of what the text box holds, while the saved
         // boolean preference records false.
         EventItem.Companion.setDebuggingPuzzleEventKey("");
      }

   }

   private static void onCardEventChanged(UITestActivity activity, boolean checked) {
      if (checked) {
         AppCompatEditText editText = activity.cardEventId;
         if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
            throw null;
         }
         Editable text = editText.getText();
         String key = null;
         if (text != null) {
            key = text.toString();
         }

         // A missing or empty id is rejected with a toast that shows it, for example "Invalid
         // event id = null". Nothing is saved in that case.
         if (key != null && key.length() != 0) {
            boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
            // Only this path stores a key as a string preference. The switch state itself is not
            // saved here.
            MiscPrefs.putString(activity, "prefDebugCardEvent", key);
            EventItem.Companion.setDebuggingCardEventKey(key);
            ((ThemeState) AnalyticsHolder.themeState.getValue()).getClass();
            EventItemKt.getForceHideEvent();
         } else {
            PreferenceStore.makeToast(activity, "Invalid event id = " + key, 1, 0).show();
         }
      } else {
         int flag = UITestActivity.FLAG;
         // Unchecking clears only EventItem's key. The stored prefDebugCardEvent preference is
         // left as it was.
         EventItem.Companion.setDebuggingCardEventKey("");
      }

   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      switch(this.mode) {
      case 0:
         onShowTestListChanged(this.activity, checked);
         break;
      case 1:
         onShowRecommendListChanged(this.activity, checked);
         break;
      case 2:
         onDebugAllPuzzleEventChanged(this.activity, checked);
         break;
      default:
         onCardEventChanged(this.activity, checked);
      }

   }
}
