/*
 * AsyncTask with two jobs chosen by the constructor. Mode 0 downloads a URL to a file and hands
 * the file to a FileConsumer on success. Mode 1 decodes one image tile through a decoder under the
 * view's decoder write lock, and then, on the UI thread, stores the bitmap in the tile and
 * refreshes the view. The three Object fields hold the URL string, file and consumer in mode 0,
 * and weak references to the view, decoder and tile in mode 1. Mode 0 steps are wrapped in
 * CrashShieldHandler checks that turn the result into null when the object is flagged.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTask extends AsyncTask {

    public final Object source;
    public final Object target;
    public final Object callback;
    public final int mode;

    /**
     * In mode 0, source holds the URL string, target the destination file and callback the
     * consumer told of success.
     */
    public ImageLoadTask(String uriStr, File fileTarget, FileConsumer consumer) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(uriStr, "uriStr");
        this.source = uriStr;
        this.target = fileTarget;
        this.callback = consumer;
    }

    /**
     * Returns true when the stream reaches its end with at least the reported length written.
     * Returns false on a short read or any Exception, and null when CrashShieldHandler flags the
     * object or a non-Exception throwable escapes. args is only null-checked; the URL comes from
     * source.
     */
    public Boolean downloadFile(String... args) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(args, "args");
            try {
                URL url = new URL((String) this.source);
                URLConnection connection = url.openConnection();
                // The length comes from a different connection than the one streamed below,
                // because openStream opens its own; it is -1 when unknown.
                int contentLength = connection.getContentLength();
                long total = 0;
                try (DataInputStream stream = new DataInputStream(url.openStream());
                        DataOutputStream fos = new DataOutputStream(new FileOutputStream((File) target))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = stream.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                        total += read;
                    }
                }
                // Example: a reported 10000 bytes with 9192 written gives false, and an unknown
                // length of -1 skips this check.
                if (contentLength >= 0 && total < contentLength) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        Object result = null;
        switch (this.mode) {
            case 0:
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    result = null;
                } else {
                    try {
                        result = this.downloadFile((String[]) params);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, this);
                        result = null;
                    }
                }
                break;
            default:
                Void[] voids = (Void[]) params;
                try {
                    PaintingViewBase openSeadragonView = (PaintingViewBase) ((WeakReference) source).get();

                    GJ decoder = (GJ) ((WeakReference) target).get();
                    ImageTile tile = (ImageTile) ((WeakReference) callback).get();
                    // A collected reference, a decoder that is not ready or an invisible tile ends
                    // the job: the tile's loading flag is cleared if the tile still exists, and
                    // null is returned.
                    if (decoder == null || tile == null || openSeadragonView == null || !decoder.isReady() || !tile.visible) {
                        if (tile != null) {
                            tile.loading = false;
                        }

                        return result;
                    }
                    ReentrantReadWriteLock decoderLock = openSeadragonView.decoderLock;
                    openSeadragonView.debug("TileLoadTask.doInBackground, tile.sRect=%s, tile.sampleSize=%d", tile.sRect, tile.sampleSize);
                    // The write lock is held across mapping and decoding and released in finally,
                    // whether decoding returns or throws.
                    decoderLock.writeLock().lock();

                    Object bitmap;
                    try {
                        // Readiness is checked again now that the lock is held.
                        if (decoder.isReady()) {
                            PaintingViewBase.mapTileRect(openSeadragonView, tile.sRect, tile.fileRect);
                            bitmap = decoder.b(tile.sampleSize, tile.fileRect);
                        } else {
                            tile.loading = false;
                            bitmap = null;
                        }
                    } catch (Throwable th) {
                        throw th;
                    } finally {
                        openSeadragonView.decoderLock.writeLock().unlock();
                    }

                    return bitmap;
                } catch (Exception e) {
                    Log.e("so0", "Failed to decode tile", e);
                    ImageTile failedTile = (ImageTile) ((WeakReference) callback).get();
                    if (failedTile != null) {
                        failedTile.loading = false;
                    }
                } catch (OutOfMemoryError e) {
                    Log.e("so0", "Failed to decode tile - OutOfMemoryError", e);
                    new RuntimeException(e);
                }
        }
        return result;
    }

    @Override
    public void onPostExecute(Object value) {
        switch (this.mode) {
            case 0:
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }

                try {
                    // A null result from a crash-shielded download fails to unbox; the outer catch
                    // passes that to CrashShieldHandler, and the consumer is not called.
                    boolean success = (Boolean) value;
                    if (CrashShieldHandler.isObjectCrashing(this)) {
                        return;
                    }

                    if (success) {
                        try {
                            ((FileConsumer) this.callback).accept2((File) this.target);
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, this);
                        }
                    }
                    break;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                    return;
                }
            default:
                Bitmap bitmap = (Bitmap) value;
                PaintingViewBase view = (PaintingViewBase) ((WeakReference) this.source).get();
                ImageTile tile = (ImageTile) ((WeakReference) this.callback).get();
                // A null bitmap means no tile was decoded, so the tile and the view are left
                // unchanged.
                if (view != null && tile != null && bitmap != null) {
                    tile.bitmap = bitmap;
                    tile.loading = false;
                    synchronized (view) {
                        view.debug("onTileLoaded");
                        view.checkReady();
                        view.checkImageLoaded();
                        // Once the base layer is ready, the preview bitmap is recycled and its
                        // fields are reset, so it is freed only once.
                        if (view.isBaseLayerReady() && view.previewBitmap != null) {
                            view.previewBitmap.recycle();
                            view.previewBitmap = null;
                            view.previewBitmapLoaded = false;
                        }

                        view.invalidate();
                    }
                }
        }
    }

    /**
     * Mode 1 holds the view, decoder and tile only weakly, so the task does not keep them
     * reachable; the tile counts as loading from creation on.
     */
    public ImageLoadTask(PaintingViewBase openSeadragonView, GJ decoder, ImageTile tile) {
        this.mode = 1;
        this.source = new WeakReference(openSeadragonView);
        this.target = new WeakReference(decoder);
        this.callback = new WeakReference(tile);
        tile.loading = true;
    }
}
