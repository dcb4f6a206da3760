/*
 * Turns a download result into a Bitmap and applies it to one ImageView on the main thread. The
 * view is shown when a bitmap is obtained and hidden otherwise.
 */
package com.vallania.sdk.flow.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.vallania.sdk.flow.api.ApiResultCallback;

import java.io.File;

/**
 * Shows a downloaded image in its view: a Bitmap or the path of the downloaded file. Any other
 * result (a failed download) hides the view.
 */
public final class ImageDownloadCallback implements ApiResultCallback {

    public final Context context;
    public final ImageView view;

    public ImageDownloadCallback(Context context, ImageView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void a(Object result) {
        Bitmap bitmap = null;
        if (result instanceof Bitmap) {
            bitmap = (Bitmap) result;
        } else if (result instanceof File) {
            // decodeFile returns null for an unreadable or non-image file, which leads to hiding
            // the view.
            bitmap = BitmapFactory.decodeFile(((File) result).getPath());
        } else if (result instanceof String && new File((String) result).isFile()) {
            bitmap = BitmapFactory.decodeFile((String) result);
        }
        final Bitmap shown = bitmap;
        // View changes are posted to the main looper because an async API call delivers its result
        // from a TaskExecutor thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown != null) {
                view.setImageBitmap(shown);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        });
    }
}
