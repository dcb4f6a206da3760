package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Unregisters itself as soon as the view is attached to a window, then calls {@link ViewCompat#requestApplyInsets} on the view.
 */
public final class ViewAttachOnceListener implements View.OnAttachStateChangeListener {
  @Override
  public final void onViewAttachedToWindow(View view) {
    // Removing the listener first means the call below runs at most once, even if the view is
    // detached and attached again.
    view.removeOnAttachStateChangeListener(this);
    ViewCompat.requestApplyInsets(view);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
  }
}
