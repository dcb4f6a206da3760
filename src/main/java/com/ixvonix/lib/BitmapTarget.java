/*
 * Glide target whose mode decides what happens to a loaded bitmap. Mode 0 inserts the bitmap into
 * the device's MediaStore images and toasts success or failure. Any other mode crops a 2:1 band
 * from the vertical middle, draws it into a 720x360 bitmap with a rounded cut along the bottom
 * edge, and shows it in the ThemeDetailActivity's ivBanner. The held activity must be an
 * AppCompatActivity in mode 0 and a ThemeDetailActivity otherwise, because each branch casts it.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.ThemeDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapTarget extends CustomTarget {

    /**
     * 0 selects saving and every other value selects the banner crop; onLoadFailed shows a toast
     * only in mode 0.
     */
    public final int mode;
    public final Activity activity;

    public BitmapTarget(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void handleLoadStarted(Drawable drawable) {
    }

    private void handlePlaceholder(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        switch (mode) {
            case 0:
                super.onLoadFailed(drawable);
                int i = ResIds.version;
                PreferenceStore.makeToast(activity, R.string.toast_message_download_fail, 0).show();
                break;
            default:
                super.onLoadFailed(drawable);
                break;
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Activity context = activity;
        switch (mode) {
            case 0:
                Bitmap it = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(it, "resource");
                try {
                    int i = AppUtils.KIND_NONE;
                    // The cast sits inside the try, so an activity of the wrong type ends in the
                    // fail toast rather than a crash.
                    ContentResolver contentResolver = ((AppCompatActivity) context).getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    String string = context.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    android.provider.MediaStore.Images.Media.insertImage(contentResolver, it, "Badge Quest", string);
                    // Posts ToastRunnable with code 1 to the UI thread, then also shows the
                    // completion toast directly.
                    context.runOnUiThread(new ToastRunnable(context, 1));
                    PreferenceStore.makeToast(context, R.string.toast_message_download_complete, 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // nextInt(0, 100) returns at most 99, so this test always passes and every
                    // caught exception is recorded.
                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    PreferenceStore.makeToast(context, R.string.toast_message_download_fail, 0).show();
                }
                return;

            default:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                int thumbWidth = 720;
                int thumbHeight = 360;
                Bitmap thumb = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(thumb);
                // The source band spans the full width, is width/2 tall and is centred on the
                // bitmap's vertical middle, matching the 2:1 thumbnail. For a 1000x1500 bitmap the
                // middle is 750, the offset is 750 - 250 = 500, and the band is (0, 500, 1000,
                // 1000).
                int horizontalCenter = bitmap.getHeight() / 2;
                int imgOffsetY = horizontalCenter - bitmap.getWidth() / 4;
                Rect rect = new Rect(0, imgOffsetY, bitmap.getWidth(), bitmap.getWidth() / 2 + imgOffsetY);
                Rect dstRect = new Rect(0, 0, thumb.getWidth(), thumb.getHeight());
                canvas.drawBitmap(bitmap, rect, dstRect, new Paint());
                final float roundedRadiusFloat = ContextHolder.dpToPx(10.0f);
                // Only the upper half of this rect, which is 2r tall and centred on the bottom
                // edge, lies inside the thumbnail. CLEAR therefore erases a strip r tall along the
                // bottom, with its top corners following radius r.
                RectF roundceter = new RectF(0.0f, ((float) thumb.getHeight()) - roundedRadiusFloat, (float) thumb.getWidth(), ((float) thumb.getHeight()) + roundedRadiusFloat);
                Paint transParentPaint = new Paint();
                transParentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawRoundRect(roundceter, roundedRadiusFloat, roundedRadiusFloat, transParentPaint);
                AppCompatImageView appCompatImageView = ((ThemeDetailActivity) context).ivBanner;
                // A null ivBanner is reported by the Intrinsics call, which throws, so the throw
                // null after it never runs.
                if (appCompatImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivBanner");
                    throw null;
                }
                appCompatImageView.setImageBitmap(thumb);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (mode) {
            case 0:

            default:

        }
    }
}
