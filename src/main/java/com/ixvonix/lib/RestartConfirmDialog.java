/*
 * Asks the user to confirm a restart. It inflates a fixed layout, configures the dialog window,
 * and wires the restart and cancel buttons to RestartConfirmClickListener with kinds 0 and 1.
 * Unless the theme is Mystic Bloom, it also restyles the cancel button's background and text color
 * from the theme preferences. The cancel view is stored in a field before the theming reads it
 * back.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;

public final class RestartConfirmDialog extends BaseDialogFragment {
   /**
    * Not set or read within this class.
    */
   public RestartHelper restartHelper;
   /**
    * Assigned in onViewCreated before the theme styling uses it.
    */
   public AppCompatTextView cancelView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setupStyle();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.dialog_restart_confirm, container);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            WindowHelper.configure(0, window, 1);
         }
      }

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      AppCompatTextView tvRestart = (AppCompatTextView)view.findViewById(R.id.tv_restart);
      // A missing view throws kotlin's UninitializedPropertyAccessException naming tvRestart; the
      // following throw null is never reached, because that call always throws.
      if (tvRestart == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvRestart");
         throw null;
      }
      tvRestart.setOnClickListener(new RestartConfirmClickListener(this, 0));
      AppCompatTextView tvCancel = (AppCompatTextView)view.findViewById(R.id.tv_cancel);
      this.cancelView = tvCancel;
      if (tvCancel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
         throw null;
      }
      tvCancel.setOnClickListener(new RestartConfirmClickListener(this, 1));
      KindDispatcher theme = ThemePrefs.defaultTheme;
      if (theme.getZlInstance().notMysticBloom) {
         // Preferences are fetched once and reused for both the background and the text color.
         ThemePrefs prefs = theme.getZlInstance();
         Number background;
         // Beach and Coral Mirage share the sea drawable; any other name leaves the background
         // unchanged.
         switch (prefs.themeName) {
            case "Aurora Plume":
               background = R.drawable.bg_dialog_enable_small_button_aurora_plume;
               break;
            case "Beach":
               background = R.drawable.bg_dialog_enable_small_button_sea;
               break;
            case "Coral Mirage":
               background = R.drawable.bg_dialog_enable_small_button_sea;
               break;
            case "Elven Grove":
               background = R.drawable.bg_dialog_enable_small_button_grove;
               break;
            case "Starry Sky":
               background = R.drawable.bg_dialog_enable_small_button_sky;
               break;
            default:
               background = null;
         }

         if (background != null) {
            int backgroundRes = background.intValue();
            AppCompatTextView cancel = this.cancelView;
            if (cancel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
               throw null;
            }

            cancel.setBackgroundResource(backgroundRes);
         }

         // The text color is applied independently of the background, even for unlisted theme
         // names; a null color leaves the text unchanged.
         Number textColor = prefs.getLogoutTextColor();
         if (textColor != null) {
            int color = textColor.intValue();
            TextView cancelText = this.cancelView;
            if (cancelText == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
               throw null;
            }

            cancelText.setTextColor(color);
         }
      }

   }
}
