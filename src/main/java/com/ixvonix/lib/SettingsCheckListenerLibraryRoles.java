package com.ixvonix.lib;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of SettingsCheckListener's
 * default mode: Material's Chip checked-change relay, merged by R8 into the listener. It reads
 * Chip's obfuscated listener field and nothing in the app creates it, so it was dropped from
 * SettingsCheckListener; it stands here unchanged.
 */
public final class SettingsCheckListenerLibraryRoles implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final KeyEvent.Callback owner;

   public SettingsCheckListenerLibraryRoles(KeyEvent.Callback owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      KeyEvent.Callback owner = this.owner;
      CompoundButton.OnCheckedChangeListener listener;
      switch (this.mode) {
         default:
            // A Chip without its own listener ignores the change.
            listener = ((Chip)owner).j;
            if (listener != null) {
               listener.onCheckedChanged(buttonView, isChecked);
            }
      }
   }
}
