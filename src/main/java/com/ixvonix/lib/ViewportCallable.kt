package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

// The viewport reload of a bitmap-rendered painting (DispatchRunnable4 kind 14): the visible
// region is decoded at the view's offset and scale off the main thread, and handed to the renderer.

/**
 * Paints the executed sections that lie in the view (width x height, the task drawn at offset
 * x, y and view scale `scale`) into a view-sized bitmap, from the finished image's region decoded
 * through the renderer's regionDecoder at about one decoded pixel per view pixel.
 */
class ViewportCallable(
    val renderer: PaintingRenderer,
    val scale: Float,
    val x: Float,
    val width: Int,
    val y: Float,
    val height: Int
) : Callable<Bitmap> {
    override fun call(): Bitmap {
        val task = renderer.task
        val decoder = renderer.regionDecoder ?: throw IllegalStateException("no region decoder")
        val taskScale = renderer.taskScale(scale)
        // The visible part of the task, in task pixels.
        val left = Math.max(0f, -x / taskScale)
        val top = Math.max(0f, -y / taskScale)
        val right = Math.min(task.getWidth().toFloat(), (width - x) / taskScale)
        val bottom = Math.min(task.getHeight().toFloat(), (height - y) / taskScale)
        val bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888)
        val region = Rect((left * renderer.scaleX).toInt(), (top * renderer.scaleY).toInt(),
            Math.min(decoder.width, Math.ceil((right * renderer.scaleX).toDouble()).toInt()),
            Math.min(decoder.height, Math.ceil((bottom * renderer.scaleY).toDouble()).toInt()))
        if (region.isEmpty) {
            return bitmap
        }
        // Decoded pixels per view pixel, rounded down to a power of two.
        val sampleSize = Integer.highestOneBit(Math.max(1, (renderer.scaleX / taskScale).toInt()))
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val pixels = decoder.decodeRegion(region, options)
        // The decoded pixels go back to task pixels at the region's place, then to the view.
        val shader = BitmapShader(pixels, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            setScale(region.width().toFloat() / pixels.width / renderer.scaleX, region.height().toFloat() / pixels.height / renderer.scaleY)
            postTranslate(region.left / renderer.scaleX, region.top / renderer.scaleY)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        val canvas = Canvas(bitmap)
        canvas.translate(x, y)
        canvas.scale(taskScale, taskScale)
        for (sectionGroup in task.sectionGroupSet) {
            for (section in sectionGroup.sectionList) {
                if (section != null && task.isSectionExecuted(section) && section.bounds.intersects(left, top, right, bottom)) {
                    canvas.drawPath(section.path, paint)
                }
            }
        }
        pixels.recycle()
        return bitmap
    }
}

/** Hands a decoded viewport to the renderer with the offset and scale it was decoded at, and redraws. */
class AsyncTaskLoadImage3(
    val renderer: PaintingRenderer,
    val x: Float,
    val y: Float,
    val scale: Float
) : SingleObserver<Bitmap> {
    override fun onSubscribe(d: Disposable) {
        if (d is AtomicReference<*>) renderer.stateRef = d
    }

    override fun onSuccess(bitmap: Bitmap) {
        renderer.stateRef = null
        // A renderer released meanwhile keeps no viewport.
        if (!renderer.isViewportReady()) {
            bitmap.recycle()
            return
        }
        renderer.viewportBitmap?.recycle()
        renderer.viewportBitmap = bitmap
        renderer.viewportX = x
        renderer.viewportY = y
        renderer.viewportScale = renderer.taskScale(scale)
        renderer.renderHookRef?.get()?.invalidate()
    }

    override fun onError(e: Throwable) {
        renderer.stateRef = null
    }
}
