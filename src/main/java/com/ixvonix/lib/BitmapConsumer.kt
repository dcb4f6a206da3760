package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.view.Surface

/**
 * Writes bitmaps as the frames of an H.264 MP4 video (the share video of a painting): start opens
 * the file, addFrame draws one frame on the encoder's input surface, finish ends the stream and
 * release frees the encoder and closes the file.
 */
class BitmapConsumer {
    private var codec: MediaCodec? = null
    private var surface: Surface? = null
    private var muxer: MediaMuxer? = null
    private var track = -1
    private var muxing = false
    private var written = 0L
    private var width = 0
    private var height = 0
    private val info = MediaCodec.BufferInfo()

    /** Draws the bitmap, scaled to the video's size on white, as the next frame. */
    fun addFrame(bitmap: Bitmap) {
        val input = surface ?: return
        val canvas = input.lockCanvas(null)
        try {
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), null)
        } finally {
            input.unlockCanvasAndPost(canvas)
        }
        drain(false)
    }

    /**
     * Writes out what the encoder still holds; with endOfStream the video ends here, and fails when
     * the encoder gave back no frame (a host without a video encoder): no video was made.
     */
    fun finish(endOfStream: Boolean) {
        val encoder = codec ?: return
        if (endOfStream) {
            encoder.signalEndOfInputStream()
        }
        drain(endOfStream)
        if (endOfStream && written == 0L) {
            throw IllegalStateException("the video encoder gave back no frame")
        }
    }

    fun release() {
        try {
            codec?.stop()
        } catch (e: IllegalStateException) {
            // never started, or already stopped
        }
        codec?.release()
        codec = null
        surface?.release()
        surface = null
        if (muxing) {
            try {
                muxer?.stop()
            } catch (e: IllegalStateException) {
                // nothing was written
            }
        }
        muxer?.release()
        muxer = null
        muxing = false
    }

    private fun drain(endOfStream: Boolean) {
        val encoder = codec ?: return
        var idleTries = 0
        while (true) {
            val index = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // At the end the stream is waited for, a bounded number of times.
                if (!endOfStream || ++idleTries > 100) return
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                val out = muxer ?: return
                track = out.addTrack(encoder.outputFormat)
                out.start()
                muxing = true
            } else if (index >= 0) {
                val data = encoder.getOutputBuffer(index)
                if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                    info.size = 0
                }
                if (info.size > 0 && muxing && data != null) {
                    // Frames are spaced evenly, whatever time they took to draw.
                    info.presentationTimeUs = written * 1_000_000L / FRAME_RATE
                    written++
                    muxer?.writeSampleData(track, data, info)
                }
                encoder.releaseOutputBuffer(index, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
            }
        }
    }

    companion object {
        private const val FRAME_RATE = 30
        private const val TIMEOUT_US = 10_000L
        private const val VIDEO_WIDTH = 512

        /**
         * Opens path for a video 512 pixels wide whose height is ratio times its width (both made
         * even, as the encoder needs).
         */
        @JvmStatic
        fun start(encoder: BitmapConsumer, path: String, ratio: Float) {
            encoder.width = VIDEO_WIDTH
            encoder.height = (VIDEO_WIDTH * ratio).toInt() / 2 * 2
            val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, encoder.width, encoder.height)
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            format.setInteger(MediaFormat.KEY_BIT_RATE, 2_000_000)
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder.codec = codec
            encoder.surface = codec.createInputSurface()
            codec.start()
            encoder.muxer = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            encoder.written = 0L
        }
    }
}
