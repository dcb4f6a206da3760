/*
 * RecyclerView view holder that only wraps the given item view and adds no state of its own.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder2 extends RecyclerView.ViewHolder {
  public SimpleViewHolder2(View view) {
    super(view);
  }
}
