/*
 * Shows a dialog with a watch-ad button and a gallery button. onCreate applies the dialog style,
 * and onCreateView inflates the layout and configures the dialog window when one exists.
 * onViewCreated caches the spinner and watch-ad views, wires both buttons and reports an analytics
 * event. getProgressView and getContentView return null until onViewCreated has run.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class AdDialogFragment extends BaseDialogFragment {
  public View loadingView;
  public DailyBadgeListener presenter;
  public View watchAdView;

  /** The spinner shown while the reward ad loads. */
  public View getProgressView() {
    return loadingView;
  }

  /** The watch-ad picture that the spinner replaces. */
  public View getContentView() {
    return watchAdView;
  }

  @Override  // com.ixvonix.lib.BaseDialogFragment
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.applyDialogStyle();
  }

  @Override  // androidx.fragment.app.Fragment
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.dialog_low_pumpkin, container);
    Dialog dialog = this.getDialog();
    // getDialog can be null, for example when the fragment is not shown as a dialog, and the
    // window setup is then skipped.
    if(dialog != null) {
      Window window = dialog.getWindow();
      if(window != null) {
        WindowHelper.configure(0, window, 1);
      }
    }
    return view;
  }

  @Override  // com.ixvonix.lib.BaseDialogFragment
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.loadingView = view.findViewById(R.id.loading);
    this.watchAdView = view.findViewById(R.id.iv_watch_ad);
    // Both buttons share one listener class, told apart by the second argument: 0 for watch-ad, 1
    // for gallery.
    view.findViewById(R.id.btn_watch_ad).setOnClickListener(new AdDialogClickListener(this, 0));
    view.findViewById(R.id.btn_gallery).setOnClickListener(new AdDialogClickListener(this, 1));
    Analytics.reportSimpleEvent("Daily_AdDialog_onCreate");
  }
}
