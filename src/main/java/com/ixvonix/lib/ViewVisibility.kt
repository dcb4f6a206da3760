package com.ixvonix.lib

import android.view.View

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its place in the layout. */
fun View.hide() {
    visibility = View.GONE
}
