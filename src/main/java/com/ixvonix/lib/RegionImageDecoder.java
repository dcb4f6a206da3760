/*
 * Contract for decoding a Rect of an image into a Bitmap, reading an image's size from a Uri,
 * checking readiness and recycling the decoder.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

public interface RegionImageDecoder {
    Bitmap decodeRegion(int i, Rect rect);

    boolean isReady();

    Point readImageSize(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;

    void recycle();
}
