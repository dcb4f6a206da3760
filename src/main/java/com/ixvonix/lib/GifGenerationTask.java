/*
 * Converts a video file into a GIF saved beside it under the same base name, as a coroutine body.
 * invokeSuspend checks the input and any existing output, then reads the video's duration. It
 * samples one frame every frameIntervalMs, optionally scales it, converts it to RGB_565 and hands
 * it to a GifEncoder, then finishes and closes the stream. Once the retriever exists it is
 * released, and the stream closed, on every exit path. An Exception during encoding ends the task
 * without rethrowing.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class GifGenerationTask extends SuspendLambda implements SuspendFunction2 {
    public final String videoPath;
    public final long frameIntervalMs;
    public final int frameDelayMs;
    public final float scale;

    public GifGenerationTask(String str, long j, int i, float f, Continuation continuation2) {
        super(2, continuation2);
        this.videoPath = str;
        this.frameIntervalMs = j;
        this.frameDelayMs = i;
        this.scale = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new GifGenerationTask(this.videoPath, this.frameIntervalMs, this.frameDelayMs, this.scale, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GifGenerationTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            File file = new File(this.videoPath);
            // A missing or zero-length video ends the task with nothing written.
            if (file.exists() && file.length() > 0) {
                // The output shares the video's folder and base name; for example, /x/clip.mp4
                // becomes /x/clip.gif.
                File file2 = new File(file.getParent(), kotlin.io.FilesKt.getNameWithoutExtension(file) + ".gif");
                // A non-empty GIF that passes FileUtils.isValidFile is reused, so repeated calls
                // do not encode it again.
                if (file2.exists() && file2.length() > 0 && FileUtils.isValidFile(file2)) {
                    return Unit.INSTANCE;
                }
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                FileOutputStream fileOutputStream = null;
                try {
                    mediaMetadataRetriever.setDataSource(this.videoPath);
                    // Key 9 is MediaMetadataRetriever's duration in milliseconds. When it is
                    // absent, the duration is 0 and no frames are added.
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                    if (extractMetadata != null) {
                        j = Long.parseLong(extractMetadata);
                    } else {
                        j = 0;
                    }
                    fileOutputStream = new FileOutputStream(file2);
                    GifEncoder encoder = new GifEncoder();
                    int i = this.frameDelayMs;
                    encoder.out = fileOutputStream;
                    encoder.started = true;
                    // The six header bytes are written straight to the stream. If that write
                    // fails, started is cleared instead of throwing.
                    try {
                        for (int i2 = 0; i2 < 6; i2++) {
                            encoder.out.write((byte) "GIF89a".charAt(i2));
                        }
                    } catch (IOException unused) {
                        encoder.started = false;
                    }
                    // GIF frame delays count hundredths of a second, so a 100 ms delay becomes 10.
                    // Integer division drops the remainder, so 105 ms also gives 10.
                    encoder.delay = i / 10;
                    encoder.repeat = 0;
                    long j2 = 0;
                    // Sample times run from 0 up to, but not including, the duration. A 1000 ms
                    // video with a 200 ms interval yields frames at 0, 200, 400, 600 and 800 ms.
                    while (j2 < j) {
                        // getFrameAtTime takes microseconds, hence the multiplication by 1000. A
                        // null frame is skipped, and sampling moves on to the next time.
                        Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(j2 * 1000, 3);
                        if (frameAtTime != null) {
                            float f = this.scale;
                            Bitmap bitmap;
                            // Scaling is skipped when the scale is within 0.001 of 1 or below
                            // 0.001. Otherwise, a 0.5 scale turns a 720x1280 frame into 360x640,
                            // with fractions truncated.
                            if (Math.abs(f - 1.0f) < 0.001f || f < 0.001d) {
                                bitmap = frameAtTime;
                            } else {
                                bitmap = Bitmap.createScaledBitmap(frameAtTime, (int) (frameAtTime.getWidth() * f), (int) (frameAtTime.getHeight() * f), true);
                            }
                            // Each frame is copied to RGB_565 before encoding, and the copy, the
                            // scaled bitmap and the source frame are recycled to free their pixel
                            // memory before the next sample.
                            Bitmap rgbFrame = bitmap.copy(Bitmap.Config.RGB_565, false);
                            encoder.addFrame(rgbFrame);
                            rgbFrame.recycle();
                            bitmap.recycle();
                            frameAtTime.recycle();
                        }
                        j2 += this.frameIntervalMs;
                    }
                    encoder.finish();
                    if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                        Log.d("Gif", "gif generate successful");
                    }
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace(System.err);
                    mediaMetadataRetriever.release();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    mediaMetadataRetriever.release();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    throw th;
                }
                mediaMetadataRetriever.release();
                fileOutputStream.close();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
