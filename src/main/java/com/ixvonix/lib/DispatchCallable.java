/*
 * Produces a result for a caller that runs it as deferred work, with the stored kind deciding what
 * call() makes from the stored value: a Lottie result built from a composition, or a compressed
 * Base64 JPEG snapshot of a view.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type field selects the behavior: 1 wraps a loaded composition in a LottieResult, 2
 * snapshots a view.
 */
public final class DispatchCallable implements Callable {
    public final int type;

    public final Object value;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 1:
                return new LottieResult((LottieComposition) this.value);
            case 2:
                View view = (View) ((WeakReference) this.value).get();
                // A cleared reference or a view with no size yet yields an empty string, because
                // Bitmap.createBitmap rejects a zero width or height.
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    return "";
                }
                // RGB_565 uses two bytes per pixel and keeps no alpha channel.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                view.draw(new Canvas(createBitmap));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 10 of 100 keeps the encoded string short at the cost of heavy artefacts.
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                // NO_WRAP gives one string with no line breaks.
                String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)");
                return encodeToString;
            default:
                // Type 0 (a Task2 run) and the FirebaseAnalytics read of other types are library
                // copies left out of the build: DispatchCallableLibraryRoles.
                return null;
        }
    }

    /**
     * The value must match the kind, a LottieComposition for 1 and a WeakReference to a View for
     * 2, or call() throws ClassCastException.
     */
    public DispatchCallable(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    public DispatchCallable(View view) {
        this.type = 2;
        this.value = new WeakReference(view);
    }
}
