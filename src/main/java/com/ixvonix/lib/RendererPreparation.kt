package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

// The steps of PaintingRenderer.prepare and startRendering that run off the main thread, and the
// observer that hands the prepared renderer back.

/** Decodes the finished image's pixels under a section, at the renderer's scale; null without a decoder. */
private fun PaintingRenderer.decodeSection(section: PaintingSection, scaleX: Float, scaleY: Float): Bitmap? {
    val decoder = regionDecoder ?: return null
    if (decoder.isRecycled) return null
    val bounds = section.bounds
    val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.RGB_565 }
    val rect = Rect((bounds.left * scaleX).toInt(), (bounds.top * scaleY).toInt(), (bounds.right * scaleX).toInt(), (bounds.bottom * scaleY).toInt())
    if (rect.isEmpty) return null
    return decoder.decodeRegion(rect, options)
}

/**
 * Prepares a renderer: the finished image's region decoder and its scale to the task, the bitmap
 * holding the sections already painted, the contour, the highlight pattern, and the listener of
 * the activated group.
 */
class PrepareAction(
    val renderer: PaintingRenderer,
    val context: Context,
    val callback: CompletionCallback,
    val kind: Int
) : Action {
    override fun run() {
        val task = renderer.task
        val finished = File(task.getFinishedImagePath(context))
        if (finished.isFile) {
            @Suppress("DEPRECATION")
            renderer.regionDecoder = BitmapRegionDecoder.newInstance(finished.path, false)
            renderer.scaleX = renderer.getWidthRatio()
            renderer.scaleY = renderer.getHeightRatio()
        }
        // A path-rendered task draws its sections as a picture (updatePathPicture) and holds no
        // bitmap layer: its preview and picture bitmap are made from the paths.
        if (!task.isPathRenderingEnabled()) {
            val bitmap = Bitmap.createBitmap(task.getWidth(), task.getHeight(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            renderer.cachedBitmap = bitmap
            renderer.canvas = canvas
            for (group in task.sectionGroupSet) {
                for (section in group.sectionList) {
                    if (section == null || !task.isSectionExecuted(section)) continue
                    val region = renderer.decodeSection(section, renderer.scaleX, renderer.scaleY) ?: continue
                    val pixels = if (renderer.isSizeMatched()) region else
                        Bitmap.createScaledBitmap(region, (region.width / renderer.scaleX).toInt().coerceAtLeast(1), (region.height / renderer.scaleY).toInt().coerceAtLeast(1), false)
                    val bounds = section.bounds
                    val path = section.path
                    path.offset(-bounds.left, -bounds.top)
                    SectionResult(section, bounds, path, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        shader = BitmapShader(pixels, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    }).draw(canvas)
                }
            }
        }
        renderer.loadContour(context, task.id)
        renderer.openContourPdf(context)
        renderer.updateHighlightPattern(context)
        if (task.isPathRenderingEnabled()) {
            renderer.updatePathPicture()
        }
        task.addOnActivatedGroupChangedListener(renderer.listener)
    }
}

/** Hands the prepared renderer back on the main thread: it draws from now on, or is released. */
class PrepareCallback(val renderer: PaintingRenderer, val callback: CompletionCallback) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
        if (d is AtomicReference<*>) renderer.subscriptionA = d
    }

    override fun onComplete() {
        renderer.state = RenderState.READY
        PaintingRenderer.startRendering(renderer)
        callback.onComplete()
    }

    override fun onError(e: Throwable) {
        renderer.release()
        callback.onError(e)
    }
}

/**
 * Decodes, ahead of the taps, the finished pixels under each unpainted section of the activated
 * group, so that a tap fills at once (the renderer's pending sections).
 */
class ScaledCallable(val renderer: PaintingRenderer, val scaleX: Float, val scaleY: Float) : Callable<Map<PaintingSection, Bitmap>> {
    override fun call(): Map<PaintingSection, Bitmap> {
        val result = LinkedHashMap<PaintingSection, Bitmap>()
        val task = renderer.task
        val group = task.getSectionGroupById(task.activatedGroup) ?: return result
        for (section in group.sectionList) {
            if (section == null || task.isSectionExecuted(section)) continue
            result[section] = renderer.decodeSection(section, scaleX, scaleY) ?: continue
        }
        return result
    }
}
