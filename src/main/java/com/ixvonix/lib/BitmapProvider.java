package com.ixvonix.lib;

import android.graphics.Bitmap;

/** Notification content that carries a large image. */
public interface BitmapProvider {
    Bitmap getBitmap();
}
