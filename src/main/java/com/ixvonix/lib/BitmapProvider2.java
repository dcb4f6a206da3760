package com.ixvonix.lib;

import android.graphics.Bitmap;

/**
 * A single abstract method, so a lambda or method reference can supply the frame-to-bitmap
 * conversion.
 */
public interface BitmapProvider2 {

    Bitmap toBitmap(FrameInfo frameInfo);
}
