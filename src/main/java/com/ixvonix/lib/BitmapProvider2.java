/*
 * Declares a single-method callback that turns a Lottie image asset into a Bitmap.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import com.airbnb.lottie.LottieImageAsset;

public interface BitmapProvider2 {

    Bitmap toBitmap(LottieImageAsset frameInfo);
}
