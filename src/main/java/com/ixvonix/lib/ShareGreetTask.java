/*
 * Draws a greeting card view into a bitmap, saves it through MediaStore, and offers the saved
 * image's URI in a share chooser. If the view has no size or the save fails, nothing is shared.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Kind 16: once the greeting card is laid out, it is drawn into a picture and shared (through the
 * gallery, so other apps can read it).
 */
public final class ShareGreetTask implements Runnable {
    public final int kind;
    /**
     * run casts this to ShareGreetDialog, so any other type throws ClassCastException.
     */
    public final Object dialog;
    public final FragmentActivity activity;

    public ShareGreetTask(int kind, Object dialog, FragmentActivity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        View view = ((ShareGreetDialog) this.dialog).cardView;
        // An unmeasured view reports zero size, and createBitmap rejects zero dimensions, so the
        // task returns early.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        String uri = MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), bitmap, "greeting", null);
        // insertImage returns null when the save fails, and then no chooser opens.
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
            this.activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
