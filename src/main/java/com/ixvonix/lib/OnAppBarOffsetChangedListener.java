/*
 * Restates AppBarLayout's callback that reports the app bar's vertical offset.
 */
package com.ixvonix.lib;

import com.google.android.material.appbar.AppBarLayout;

public interface OnAppBarOffsetChangedListener extends AppBarLayout.OnOffsetChangedListener {
  void onOffsetChanged(AppBarLayout appBarLayout, int i);
}
