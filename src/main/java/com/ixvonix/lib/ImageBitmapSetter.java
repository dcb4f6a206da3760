/*
 * Runnable that passes one ImageView and Bitmap pair to one of three static helpers chosen by
 * mode. Mode 0 goes to ImageViewUtils and mode 1 to NativeAdRepository. Any other value goes to
 * the callback helper in the vallania flow package. The pair is captured in final fields so the
 * call can run later.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

public final class ImageBitmapSetter implements Runnable {
    public final Bitmap bitmap;
    public final int mode;
    public final ImageView view;

    public ImageBitmapSetter(ImageView imageView, Bitmap bitmap, int i) {
        this.mode = i;
        this.view = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ImageViewUtils.b(this.view, this.bitmap);
                return;
            case 1:
                NativeAdRepository.t(this.view, this.bitmap);
                return;
            default:
                com.vallania.sdk.flow.callback.c.a(this.view, this.bitmap);
                return;
        }
    }
}
