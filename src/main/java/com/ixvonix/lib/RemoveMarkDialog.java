/*
 * Shows a dialog with close and watch-ad buttons. It picks a themed layout by theme name when the
 * current theme is not Mystic Bloom, and uses the default layout otherwise. It then configures the
 * dialog window and wires each button to a RemoveMarkClickListener whose kind tells them apart.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveMarkDialog extends BaseDialogFragment {

   public DailyBadgeListener listener;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style is set in onCreate, before any view or window exists.
      this.setupStyle();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      int dialogLayoutRes = R.layout.dialog_remove_mark;
      KindDispatcher theme = ThemePrefs.defaultTheme;
      // Only the five listed names get their own layout; Coral Mirage maps to the sea layout and
      // any other name falls back to the default.
      if (theme.getZlInstance().notMysticBloom) {
         Integer layoutRes;
         switch (theme.getZlInstance().themeName) {
            case "Aurora Plume":
               layoutRes = R.layout.dialog_remove_mark_aurora;
               break;
            case "Beach":
               layoutRes = R.layout.dialog_remove_mark_beach;
               break;
            case "Coral Mirage":
               layoutRes = R.layout.dialog_remove_mark_sea;
               break;
            case "Elven Grove":
               layoutRes = R.layout.dialog_remove_mark_grove;
               break;
            case "Starry Sky":
               layoutRes = R.layout.dialog_remove_mark_sky;
               break;
            default:
               layoutRes = null;
         }

         dialogLayoutRes = layoutRes != null ? layoutRes : R.layout.dialog_remove_mark;
      }

      // With a non-null container this two-argument inflate attaches the layout and returns the
      // container; with null it returns the inflated layout itself.
      View view = inflater.inflate(dialogLayoutRes, container);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // The window exists only once the dialog has been created, so this step is skipped
            // otherwise.
            WindowHelper.configure(0, window, 1);
         }
      }

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      AppCompatImageView closeView = (AppCompatImageView)view.findViewById(R.id.iv_close);
      // Kind 0 handles close and kind 1 handles watch-ad; a layout lacking either id makes
      // setOnClickListener throw NullPointerException.
      closeView.setOnClickListener(new RemoveMarkClickListener(this, 0));
      AppCompatTextView watchAdView = (AppCompatTextView)view.findViewById(R.id.tv_watch_ad);
      watchAdView.setOnClickListener(new RemoveMarkClickListener(this, 1));
   }
}
