/*
 * Handles both buttons of a network error dialog: kind 0 acts as cancel and any other kind as
 * retry. Each click goes to the dialog's viewModel when one is set, then logs an analytics event
 * with the button text and the screen name.
 */
package com.ixvonix.lib;

import android.view.View;

public final class LoadWindowClickListener implements View.OnClickListener {
  public final int kind;
  public final NetworkErrorDialog dialog;

  public LoadWindowClickListener(NetworkErrorDialog networkErrorDialog, int i) {
    this.kind = i;
    this.dialog = networkErrorDialog;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
    case 0:
        LoadWindowActions loadWindowActions = this.dialog.viewModel;
        // A null viewModel skips the action, but the event is still logged.
        if (loadWindowActions != null) {
            loadWindowActions.onCancel();
        }
        Analytics analytics = AnalyticsHolder.analytics;
        EventLogger.logEvent("btn_text", "cancel", "PaintingTaskActivity_LoadWindow_onClick");
        return;
    default:
        LoadWindowActions loadWindowActions2 = this.dialog.viewModel;
        if (loadWindowActions2 != null) {
            loadWindowActions2.onRetry();
        }
        EventLogger.logEvent("btn_text", "try again", "PaintingTaskActivity_LoadWindow_onClick");
        return;
    }
  }
}
