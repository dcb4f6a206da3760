/*
 * Reads named parts of a task's content file as bytes or UTF-8 text. Both public entry points
 * resolve the task's content path and go through readCachedBytes, which serves repeated reads from
 * an in-memory LRU cache keyed by path and part. The finished-image read returns null on failure.
 * The text reads wrap the outcome in a DataResult. Failures and missing data are reported to
 * Firebase Crashlytics.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.LruCache;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.PaintingTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class PaintingFileReader {
    /**
     * LruCache counts each entry as one by default, so this holds at most three entries.
     */
    public static final LruCache cache = new LruCache<>(3);

    public static byte[] readFinishedBytes(Context context, String taskId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        byte[] bArr = null;
        try {
            return readCachedBytes(PaintingTask.Companion.getContentCryptPath(context, taskId), "finished");
        } catch (Exception e) {
            e.printStackTrace();
            RuntimeException runtimeException = new RuntimeException("readFinishedByteArraySync failed, taskId=".concat(taskId), e);
            // nextInt(0, 100) yields 0 to 99, so this condition always holds and every failure is
            // recorded; the same applies to the other checks below.
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(runtimeException);
                return bArr;
            }
            return bArr;
        }
    }

    public static byte[] readCachedBytes(String fileName, String subPath) throws IOException {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        byte[] bArr;
        // Cache key is path and part joined by a slash, for example "a/finished".
        String key = fileName + "/" + subPath;
        Intrinsics.checkNotNullParameter(key, "key");
        LruCache<String, byte[]> lruCache = BitmapCache.cache;
        // On a hit, the stored array itself is returned, so every caller shares the same instance
        // with the cache.
        byte[] bArr2 = (byte[]) lruCache.get(key);
        if (bArr2 == null) {
            String path = new File(fileName).toString();
            Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
            // When openPart yields no stream, nothing is cached, so the next call tries the file
            // again.
            InputStream stream = FileUtils.openPart(path, subPath);
            if (stream != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] bArr3 = new byte[8192];
                int n;
                // Copies the stream in 8192-byte chunks until read returns -1, then caches the
                // complete array.
                while ((n = stream.read(bArr3)) != -1) {
                    out.write(bArr3, 0, n);
                }
                bArr2 = out.toByteArray();

                stream.close();
                lruCache.put(key, bArr2);
                bArr = bArr2;
            } else {
                bArr = null;
            }
        } else {
            bArr = bArr2;
        }
        // A null result is reported but still returned to the caller.
        if (bArr == null) {
            RuntimeException runtimeException = new RuntimeException("Res.process returns null, fileName=" + fileName + " subPath=" + subPath);
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(runtimeException);
            }
        }
        return bArr;
    }

    public static DataResult readContourText(Context context, String taskId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        // Reads the "contourv" part of the task's content as text.
        return readStringData(PaintingTask.Companion.getContentCryptPath(context, taskId), "contourv");
    }

    public static DataResult readStringData(String fileName, String subPath) {
        DataResult dataResult;
        try {
            byte[] bArr = readCachedBytes(fileName, subPath);
            // A successful read decodes the bytes as UTF-8 into the result; missing bytes give a
            // result with no text.
            if (bArr != null) {
                dataResult = new DataResult(null, -1, 2, new String(bArr, Charsets.UTF_8));
            } else {
                dataResult = new DataResult(null, 1, 6, null);
            }
            return dataResult;
        } catch (Exception e) {
            e.printStackTrace();
            RuntimeException runtimeException = new RuntimeException("readStringDataSync failed, fileName=" + fileName + " subPath=" + subPath, e);
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(runtimeException);
            }
            // An exception yields a result carrying the exception message and no text.
            return new DataResult(e.getMessage(), 2, 4, null);
        }
    }
}
