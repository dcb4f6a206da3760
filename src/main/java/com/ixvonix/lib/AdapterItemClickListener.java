package com.ixvonix.lib;

import android.view.View;

/** Told of a click on an item of a list adapter, with its position. */
public interface AdapterItemClickListener {
    void onItemClick(RecyclerAdapter adapter, View view, int position);
}
