/*
 * Click listener for the highlight settings dialog: mode 0 handles highlight-area items and any
 * other mode handles animation-effect items. For a matching view it updates the dialog's selector,
 * saves the choice to preferences, marks the dialog's settings as changed and logs a click event.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;

public final class SettingsItemClickListener implements View.OnClickListener {
   /**
    * 0 selects highlight-area handling; any other value selects animation-effect handling.
    */
   public final int mode;
   public final HighlightSettingsDialog controller;
   public final FragmentActivity activity;

   public SettingsItemClickListener(int mode, FragmentActivity activity, HighlightSettingsDialog controller) {
      this.mode = mode;
      this.controller = controller;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      FragmentActivity activity = this.activity;
      HighlightSettingsDialog controller = this.controller;
      SettingsAnimEffectItem effectItem = null;
      SettingsHighlightAreaItem areaItem = null;
      switch(this.mode) {
      case 0: {
         if (view instanceof SettingsHighlightAreaItem) {
            areaItem = (SettingsHighlightAreaItem)view;
         }

         // Only a highlight-area view updates the selector and saves its pattern, but the changed
         // flag and the log event are set for any view in this mode.
         if (areaItem != null) {
            controller.highlightSelector.selectHighlightArea((SettingsHighlightAreaItem)view);
            MiscPrefs.putInt(activity, areaItem.getHighlightPattern(), "prefHighlightAreaPattern");
         }

         controller.settingsChanged = true;
         ErrorUtils.logEvent("btn_text", "highlight", "PaintingTaskActivity_SetWindow_onClick");
         break;
      }
      default: {
         if (view instanceof SettingsAnimEffectItem) {
            effectItem = (SettingsAnimEffectItem)view;
         }

         // In this mode a view of another type does nothing, not even setting the changed flag.
         if (effectItem != null) {
            controller.effectSelector.selectAnimEffect((SettingsAnimEffectItem)view);
            MiscPrefs.putBoolean(activity, "prefAnimEffectThumbnail", effectItem.getAnimEffect());
            controller.settingsChanged = true;
            ErrorUtils.logEvent("btn_text", "animation", "PaintingTaskActivity_SetWindow_onClick");
         }
      }
      }

   }
}
