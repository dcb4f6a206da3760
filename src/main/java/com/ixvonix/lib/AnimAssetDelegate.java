/*
 * Gives Lottie the bitmap for each image asset by decoding the file named by the asset from the
 * task's animation image folder. The folder is found from the view's context and the task id.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.PaintingTaskView;

import java.io.File;

// Kind 11: the task animation's images come from the task's image folder.
public final class AnimAssetDelegate implements ImageAssetDelegate {
    public final int kind;
    public final PaintingTaskView view;
    public final String taskId;

    public AnimAssetDelegate(int kind, PaintingTaskView view, String taskId) {
        this.kind = kind;
        this.view = view;
        this.taskId = taskId;
    }

    @Override
    public final Bitmap fetchBitmap(LottieImageAsset asset) {
        String folder = PaintingTask.Companion.getAnimImagesFolder(this.view.getContext(), this.taskId);
        // BitmapFactory.decodeFile returns null when the file is missing or can't be decoded, and
        // that null goes straight back to Lottie.
        return BitmapFactory.decodeFile(new File(folder, asset.getFileName()).getPath());
    }
}
