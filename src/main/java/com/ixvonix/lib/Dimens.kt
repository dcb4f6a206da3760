package com.ixvonix.lib

import android.content.res.Resources

/** This many dp in pixels, at the device's display density. */
val Float.dimen: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** This many dp in pixels, at the device's display density. */
fun Float.dp(): Float = this.dimen
