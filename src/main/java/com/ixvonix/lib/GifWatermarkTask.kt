/*
 * Swaps the source path's extension for .gif and reports that GIF through the callback on the main
 * dispatcher, either unchanged or as a copy with a scaled watermark drawn onto each decoded frame.
 * GifDecoder reads the whole file, and each frame is copied, marked and handed to a GifEncoder
 * that writes a "_watermark.gif" file beside the source. A non-empty output left by an earlier run
 * is reported again without encoding anything. Each early return and the final step report through
 * callbackResult, and any exception reports failure with the .gif path.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GifWatermarkTask(
    private val sourcePath: String,
    private val addWatermark: Boolean,
    private val context: Context,
    private val width: Int,
    private val callback: VipTaskInitCallback
) {
    suspend fun run() {
        var path = sourcePath
        // Only the extension is swapped, so "a/clip.mp4" becomes "a/clip.gif", and a path without
        // a dot is used as it is.
        val index = path.lastIndexOf(".")
        if (index != -1) {
            path = path.substring(0, index + 1) + "gif"
        }
        var bis: FileInputStream? = null
        var bos: FileOutputStream? = null
        var partial: File? = null
        try {
            val gifFile = File(path)
            // A missing, empty or invalid GIF reports failure with an empty path rather than the
            // .gif path.
            if (!gifFile.exists() || gifFile.length() == 0L || !FileUtils.isValidFile(gifFile)) {
                withContext(Dispatchers.Main) { callback.callbackResult(false, "") }
                return
            }
            if (!addWatermark) {
                withContext(Dispatchers.Main) { callback.callbackResult(true, path) }
                return
            }
            // For "a/clip.gif" the output is "a/clip_watermark.gif" in the same directory.
            val outPath = File(gifFile.parent, gifFile.nameWithoutExtension.plus("_watermark.gif")).absolutePath
            val existing = File(outPath)
            if (existing.exists() && existing.length() > 0) {
                withContext(Dispatchers.Main) { callback.callbackResult(true, outPath) }
                return
            }
            val wmRaw = BitmapFactory.decodeResource(context.resources, R.drawable.ic_watermark)
            if (wmRaw.isRecycled || wmRaw.width == 0) {
                withContext(Dispatchers.Main) { callback.callbackResult(false, path) }
                return
            }
            // The watermark is scaled to 187 pixels wide and keeps its aspect ratio, so 374x200
            // becomes 187x100.
            val scale = 187f / wmRaw.width
            val wm = Bitmap.createScaledBitmap(
                wmRaw,
                (wmRaw.width * scale).toInt(),
                (wmRaw.height * scale).toInt(),
                true
            )
            bis = FileInputStream(gifFile)
            val decoder = GifDecoder()
            decoder.block = ByteArray(256)
            decoder.blockSize = 0
            // A non-zero status from read means the GIF could not be parsed, and nothing is
            // written.
            if (decoder.read(bis, gifFile.length().toInt()) != 0) {
                withContext(Dispatchers.Main) { callback.callbackResult(false, path) }
                return
            }
            partial = File(outPath)
            bos = FileOutputStream(outPath)
            val encoder = GifEncoder()
            encoder.out = bos
            // The encoder only counts as started once the GIF header has been written.
            var headerWritten = true
            try {
                for (i in 0 until 6) {
                    encoder.out.write("GIF89a"[i].code.toByte().toInt())
                }
            } catch (e: IOException) {
                headerWritten = false
            }
            encoder.started = headerWritten
            val frameCount = CounterState()
            // With zero frames this modulo throws ArithmeticException, which the outer catch turns
            // into a failure report.
            decoder.framePointer = (decoder.framePointer + 1) % decoder.totalFrames
            // The loop stops after totalFrames frames, or earlier when nextFrame returns null.
            while (frameCount.count < decoder.totalFrames) {
                val frame = decoder.nextFrame() ?: break
                val total = decoder.totalFrames
                val pointer = decoder.framePointer
                // Delay of the current frame, or -1 when there is no valid current frame.
                val delay = if (total > 0 && pointer >= 0 && pointer < total) {
                    (decoder.frames[pointer] as GifFrame).delay
                } else {
                    -1
                }
                // The watermark is drawn on a mutable RGB_565 copy, so the decoder's own frame
                // bitmap is not drawn on.
                val watermarked = frame.copy(Bitmap.Config.RGB_565, true)
                addWatermark(context, watermarked, width, wm, 240)
                // The frame delay is divided by 10 before it is set, so 100 becomes 10 and the -1
                // fallback becomes 0 by integer division.
                encoder.delay = delay / 10
                encoder.addFrame(watermarked)
                watermarked.recycle()
                frameCount.count++
                decoder.framePointer = (decoder.framePointer + 1) % decoder.totalFrames
            }
            encoder.finish()
            bos.flush()
            // Clearing this keeps the finished file from being deleted in the finally block.
            partial = null
            withContext(Dispatchers.Main) { callback.callbackResult(true, outPath) }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { callback.callbackResult(false, path) }
        } finally {
            // Each close is guarded on its own, so a failing close skips neither the other close
            // nor the deletion.
            try { bis?.close() } catch (ignored: Exception) {}
            try { bos?.close() } catch (ignored: Exception) {}
            // An output file that was not completed is removed so a later call encodes again.
            try { partial?.delete() } catch (ignored: Exception) {}
        }
    }
}
