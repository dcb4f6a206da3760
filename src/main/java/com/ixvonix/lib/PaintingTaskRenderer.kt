/*
 * Renders a painting task into an RGB_565 bitmap that is scaled to a target width and keeps the
 * task's aspect ratio. draw must run first. It creates the bitmap and canvas, fills them white and
 * loads contour paths. Without outlines, it also paints those paths tiled with the finish image.
 * paintSection and drawSection then paint one numbered section at a time from a color bitmap, and
 * release frees the bitmap. These three methods share the instance lock.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextUtils
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.model.PaintingTask
import java.io.File

class PaintingTaskRenderer(
    private val task: PaintingTask,
    private val targetWidth: Int,
    private val withOutlines: Boolean
) {
    private var bitmap: Bitmap? = null
    /** The picture as painted so far: the finish screen shows it as its animation frame. */
    val currentFrame: Bitmap?
        get() = bitmap
    /**
     * Height follows the task's aspect ratio: a 1000x1500 task at targetWidth 500 gives 500 / 1000
     * * 1500 = 750.
     */
    private val targetHeight = (targetWidth.toFloat() / task.getWidth() * task.getHeight()).toInt()
    private val contours = ArrayList<ContourPath>()
    /**
     * Reused by paintSection for every section; its shader is replaced with the current color
     * bitmap each time.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var canvas: Canvas? = null

    fun draw(context: Context) {
        val bmp = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565)
        bitmap = bmp
        bmp?.let { canvas = Canvas(it) }
        canvas?.drawColor(Color.WHITE)

        // The encrypted content file is preferred. The SVG file is only read when that file is
        // absent, and a missing SVG leaves contours empty.
        if (PaintingTask.isContentCryptFileExist(context, task.id)) {
            val result = PaintingFileReader.readContourText(context, task.id)
            AppUtils2.parseSvgString(result.data as String? ?: "", contours)
        } else {
            val svgPath = task.getContourSvgImagePath(context)
            if (!TextUtils.isEmpty(svgPath)) {
                val file = File(svgPath!!)
                if (file.exists()) {
                    if (DebugFlag.isDebug()) {
                        Log.i("VideoGenerator", "has svg")
                    }
                    AppUtils2.parseSvgFile(contours, file, false)
                } else if (DebugFlag.isDebug()) {
                    Log.e("VideoGenerator", "no svg")
                }
            }
        }

        if (!withOutlines) {
            // With targetWidth 500 and task width 1000, paths are scaled by 0.5 and the finish
            // image is requested at round(2.0) = 2.
            val scaleFactor = targetWidth.toFloat() / task.getWidth()
            val tileScale = 1.0f / scaleFactor
            val tileBitmap = task.getFinishImage(context, Math.round(tileScale))
            for (path in contours.toList()) {
                path.translate(0.0f, 0.0f)
                path.setScale(scaleFactor)
                // The tile is only used when AdapterConfig.shouldTintPreview allows it; otherwise
                // shaders are set to null.
                val tile = if (AdapterConfig.shouldTintPreview(context)) tileBitmap else null
                // Fill and stroke are checked separately, so a FILL_AND_STROKE paint matches
                // neither check.
                if (path.fillPaint.style == Paint.Style.FILL) {
                    val shader = tile?.let { BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
                    path.fillPaint.shader = shader
                    canvas?.drawPath(path.path, path.fillPaint)
                }
                if (path.strokePaint.style == Paint.Style.STROKE) {
                    val shader = tile?.let { BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
                    path.strokePaint.shader = shader
                    canvas?.drawPath(path.path, path.strokePaint)
                }
                // The scale goes back to 1 so the stored paths keep their task coordinates.
                path.setScale(1.0f)
            }
        }
    }

    /**
     * Shares the instance lock with release and paintSection, so the bitmap cannot be
     * recycled mid-draw.
     */
    @Synchronized
    fun drawSection(consumer: BitmapConsumer, index: Int, colorBitmap: Bitmap?): Boolean {
        // Returns false without adding a frame if either bitmap is missing or recycled, for
        // example after release.
        val bmp = bitmap
        if (bmp == null || bmp.isRecycled || colorBitmap == null || colorBitmap.isRecycled) {
            return false
        }
        val result = paintSection(index, colorBitmap)
        if (result == null || result.isRecycled) {
            return false
        }
        // The consumer receives the renderer's own bitmap, so later sections keep painting into
        // the frame it was given.
        consumer.addFrame(result)
        return true
    }

    @Synchronized
    fun release() {
        // After release, paintSection returns null and drawSection returns false until draw runs
        // again.
        bitmap?.recycle()
        bitmap = null
        canvas = null
    }

    @Synchronized
    fun paintSection(index: Int, colorBitmap: Bitmap?): Bitmap? {
        if (colorBitmap == null || colorBitmap.isRecycled) {
            return bitmap
        }
        val groups = task.sectionGroupSet.toList()
        for (group in groups) {
            // Each group's list is copied under that group's lock and then walked outside it.
            val sections = synchronized(group) {
                group.sectionList.toList()
            }
            for (section in sections) {
                // Only the first section whose id equals index is painted, and the method returns
                // right after it.
                if (section == null || section.id != index) continue
                // Errors thrown while painting are recorded to Crashlytics and not rethrown, so
                // the caller still gets the bitmap.
                try {
                    val cv = canvas
                    if (cv == null) return bitmap
                    val path = section.getPath()
                    val matrix = Matrix()
                    // With task width 1000 and a 500-pixel color bitmap, scale is 2, so the path
                    // shrinks by 1/2 into color-bitmap coordinates.
                    val scale = task.getWidth().toFloat() / colorBitmap.width
                    val needScale = colorBitmap.width != targetWidth
                    // The canvas is scaled by targetWidth / color width, for example 500 / 250 =
                    // 2, and restored after drawing.
                    if (needScale) {
                        cv.save()
                        val s = targetWidth.toFloat() / colorBitmap.width
                        cv.scale(s, s)
                    }
                    matrix.setScale(1.0f / scale, 1.0f / scale, 0.0f, 0.0f)
                    // Path.transform changes the path that getPath returned in place.
                    path.transform(matrix)
                    fillPaint.shader = BitmapShader(colorBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    cv.drawPath(path, fillPaint)
                    if (needScale) {
                        cv.restore()
                    }
                } catch (e: Throwable) {
                    if (kotlin.random.Random.Default.nextInt(0, 100) < 100) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                return bitmap
            }
        }
        return bitmap
    }
}
