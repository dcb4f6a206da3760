/*
 * Renders a painting task's artwork for display and export by layering a painted bitmap, section
 * bitmaps decoded from a region decoder, vector contour paths and recorded pictures. prepare sets
 * the renderer to PREPARING and runs its load on an IO thread. isReadyToRender then blocks
 * drawing, section loads and viewport checks until state is READY and the task is ready. Section
 * and full renders run as RxJava Singles on background schedulers and report through handlers on
 * the main thread; those handlers share pendingSections, scaleX and scaleY with this class. Export
 * helpers build half-size previews or full bitmaps from whichever sources exist, and release stops
 * running loads, recycles the bitmaps and decoders it holds, and closes the PDF contour before
 * going back to IDLE.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.view.PaintingTaskView
import com.norsalix.art.view.SettingsHighlightAreaItem
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

/**
 * One renderer per task; the task is fixed at construction and every drawing method reads its
 * size, sections and executed state from it.
 */
class PaintingRenderer(@JvmField val task: PaintingTask) {
    /** The renderer draws whole task pixels: a section's reveal clip snaps to this grid (PaintingTouchHandler). */
    val blockSize = 1

    /**
     * Lifecycle gate. prepare sets PREPARING and release sets IDLE, while isReadyToRender passes
     * only at READY. The setter only stores the value.
     */
    var state: RenderState = RenderState.IDLE
        set(value) {
            field = value
        }

    @JvmField var canvas: Canvas? = null

    /**
     * The open renderer for the contour PDF. openContourPdf replaces it, and release closes it
     * only after pdfPage, because the page belongs to it.
     */
    var pdfRenderer: PdfRenderer? = null
    /**
     * The painted layer. drawCachedBitmap draws it under the viewport layer, renderToBitmap and
     * bitmap hand out this same object rather than a copy, and renderPreview halves it. release
     * recycles it, so a bitmap a caller got from those getters is recycled along with it.
     */
    @JvmField var cachedBitmap: Bitmap? = null

    /**
     * The source of section pixels. renderPreview decodes each executed section's bounds from it,
     * and the ratio and size checks compare its size with the task's. Everywhere in this class, a
     * recycled decoder is treated as absent.
     */
    @JvmField var regionDecoder: BitmapRegionDecoder? = null
    /**
     * A second decoder; release recycles and clears it alongside regionDecoder.
     */
    var backupRegionDecoder: BitmapRegionDecoder? = null

    /**
     * Handles of running work, held as AtomicReference and cast to Disposable by release, which
     * disposes any that are not already disposed.
     */
    var subscriptionA: AtomicReference<*>? = null
    @JvmField
    var subscriptionB: AtomicReference<*>? = null
    var disposableRef: AtomicReference<*>? = null
    /**
     * Section bitmaps decoded ahead of the taps. loadSection removes a section's entry to hand it
     * to DrawSectionCallable, so each bitmap leaves this map at most once. recycleSectionBitmaps
     * recycles whatever is left, and startRendering calls it before each full render.
     */
    @JvmField val pendingSections = mutableMapOf<PaintingSection, Bitmap>()

    var pdfPage: PdfRenderer.Page? = null

    var contextRef: WeakReference<Context>? = null
    /** Set by the view that shows this task (PaintingTaskView.setDrawingFacility); held weakly. */
    var renderHookRef: WeakReference<TaskRenderHook>? = null

    /**
     * Scale factors that each load reads by value when it starts. getShaderPaint also inverts them
     * in the finish-image shader when the decoder and task sizes differ.
     */
    var scaleX = 1.0f
    var scaleY = 1.0f
    var sectionScale = 1.0f;

    /**
     * The fill for the highlighted area. updateHighlightPattern gives it either a repeating
     * pattern shader or a flat colour.
     */
    val highlightPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    var highlightMode = 0
    var shaderBitmap: Bitmap? = null
    var shaderPaint: Paint? = null

    var selectedIndex = -1
    var scale = 1.0f
    /**
     * Width in pixels of the current highlight tile, or 1 when the highlight is a flat colour.
     */
    var shaderWidth = 1

    /**
     * Pairs whose second element release casts to Bitmap and recycles before it clears the set.
     */
    val recycleBitmaps = mutableSetOf<Pair<Any?, Any?>>()
    val listener: ActivatedGroupListener = ActivatedGroupListener(this)

    /**
     * Contour paths parsed from the SVG. loadContour appends to this list and only release clears
     * it, so loading twice without a release keeps two copies of every path.
     */
    val paths = ArrayList<ContourPath>()
    /**
     * Recorded pictures in task pixels. updatePathPicture fills typePicture and pathPicture,
     * buildGroupPicture fills groupPicture, and release drops all of them.
     */
    var typePicture: Picture? = null
    var tempPicture: Picture? = null
    var groupPicture: Picture? = null

    var pathPicture: Picture? = null

    /** The running viewport load (DispatchRunnable4 kind 14); the next load disposes it. */
    @JvmField var stateRef: AtomicReference<*>? = null
    /** The view-sized painted layer decoded at the view's offset and scale (ViewportCallable), and that offset and scale (task to view). */
    @JvmField var viewportBitmap: Bitmap? = null
    var viewportX = 0f
    var viewportY = 0f
    /**
     * Zero means no viewport layer has been decoded. drawCachedBitmap skips that layer until this
     * is positive, which also keeps its division by this value away from zero.
     */
    var viewportScale = 0f

    /**
     * Emptied by release together with the other caches.
     */
    val cachedSections = mutableMapOf<Any, Any>()

    init {
        // Resolve a context: current holder first, then the foreground activity, then the application.
        val context = (ContextHolder.contextRef?.get() as Context?)
            ?: ActivityProvider.getActivity() ?: PaintingApplication.instance!!
        val resource = context.resources
        resource.getDimension(R.dimen.draw_group_id_radius_criteria)
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    var drawMode = 0

    /**
     * The task size, read once at construction; it does not follow later changes to the task.
     */
    val size = Point(task.getWidth(), task.getHeight())

    var hasContourSvg = false;

    companion object {
        const val NO_COLOR_INDEX = 0

        @JvmStatic
        fun startRendering(renderer: PaintingRenderer) {
            // Recycles and empties pendingSections before the new render is queued, so loadSection
            // cannot take a bitmap from the previous state while this render runs.
            renderer.recycleSectionBitmaps()

            val scaleX = renderer.scaleX
            val scaleY = renderer.scaleY
            // The scales are read now and passed by value, so a pan or zoom after this call does
            // not reach the running render.
            val callable = ScaledCallable(renderer, scaleX, scaleY)
            val single = Single.fromCallable(callable as Callable<Any?>).subscribeOn(Schedulers.computation())
            val scheduler = AndroidSchedulers.mainThread()
            val handler = DispatchingHandler(renderer, 28)
            // A NullPointerException from subscribing passes through unchanged; ErrorUtils wraps
            // any other throwable before it leaves.
            try {
                single.observeOn(scheduler).subscribe(handler as SingleObserver<Any?>)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw ErrorUtils.wrap(e, "subscribeActual failed", e)
            }
        }
    }

    /**
     * Centred black 10-pixel label text with a light halo, drawn as a 5-pixel shadow blur at zero
     * offset.
     */
    val labelPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10.0f
        color = Color.parseColor("#000000")
        textAlign = Paint.Align.CENTER
        setShadowLayer(5.0f, 0.0f, 0.0f, Color.parseColor("#EEEEEE"))
    }

    /**
     * Records every contour path into one picture of task size, each stroked as a hairline (stroke
     * width 0) in the colour of that path's own stroke paint. One Paint is reused and only its
     * colour changes per path. With no paths it returns early and leaves any earlier groupPicture
     * in place.
     */
    fun buildGroupPicture() {
        val pathList = paths
        if (pathList.isEmpty()) {
            return
        }

        val groupPicture = Picture()
        val canvas = groupPicture.beginRecording(this.task.getWidth(), this.task.getHeight())
        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                this.style = Paint.Style.STROKE
                this.strokeWidth = 0.0f
                this.strokeJoin = Paint.Join.ROUND
                this.strokeCap = Paint.Cap.ROUND
            }
        for (path in pathList) {
            val strokePaint = path.strokePaint
            val color = strokePaint.color
            fillPaint.color = color

            canvas.drawPath(path.path, fillPaint)
        }
        groupPicture.endRecording()
        this.groupPicture = groupPicture
    }

    val bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var flag = false;
    /**
     * The executed-section count at which the current path picture was recorded. It is -1 before
     * any recording and again after release.
     */
    var cacheId: Int = -1

    /**
     * Draws the painted layer and then the viewport layer with the same offset and zoom, and does
     * nothing until isReadyToRender passes. Example: at scale 4, with a viewport decoded at
     * viewportScale 2 and viewportX 100, each viewport pixel p lands at x + 2 × (p − 100). Content
     * decoded at the old zoom therefore lines up with the painted layer at the new one.
     */
    fun drawCachedBitmap(canvas: Canvas, x: Float, y: Float, scale: Float) {
        if (!isReadyToRender()) {
            return
        }
        val bitmap = cachedBitmap
        if (bitmap != null) {
            // save and restore keep this translate and scale from staying on the caller's canvas.
            canvas.save()
            canvas.translate(x, y)
            canvas.scale(scale, scale)
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, bitmapPaint)
            canvas.restore()
        }
        // The viewport's sharper sections go on top, moved from the offset and scale they were
        // decoded at to the current ones (a pan or zoom since the last load).
        val viewport = viewportBitmap
        if (viewport != null && viewportScale > 0f) {
            canvas.save()
            canvas.translate(x, y)
            canvas.scale(scale / viewportScale, scale / viewportScale)
            canvas.translate(-viewportX, -viewportY)
            canvas.drawBitmap(viewport, 0.0f, 0.0f, bitmapPaint)
            canvas.restore()
        }
    }

    /** View pixels per task pixel at the view's scale (view scale times its source size over the task's). */
    fun taskScale(viewScale: Float): Float {
        // Without a live view the source width is the task's own, so the view scale comes back
        // unchanged. Example: view scale 2, coordSize.x 1000 and task width 500 give 4.
        val sourceWidth = renderHookRef?.get()?.view?.coordSize?.x ?: task.getWidth()
        return viewScale * sourceWidth / task.getWidth()
    }

    /** A viewport can be decoded: the renderer is ready and paints its bitmap layer from a live decoder. */
    fun isViewportReady(): Boolean = isReadyToRender() && cachedBitmap != null && regionDecoder?.isRecycled == false

    /**
     * The executed sections of a path-rendered task as a picture in task pixels: typePicture in
     * their groups' colours for a pure-colour task, else pathPicture filled from the finished
     * image (its groups' colours without it). Recorded anew when the executed count differs from
     * the one recorded (cacheId).
     */
    fun updatePathPicture(): Picture? {
        val executed = task.getExecutedSectionCount()
        if (cacheId != executed) {
            // For type 1 the paint stays null, and each group gets its own colour paint below.
            // Otherwise the finish-image paint is shared by all groups. If the task has no finish
            // image, getShaderPaint returns null and the group colours are used instead.
            val shaderPaint = if (task.type == 1) null else getShaderPaint(1.0f)
            val picture = Picture()
            val canvas = picture.beginRecording(task.getWidth(), task.getHeight())
            for (sectionGroup in task.sectionGroupSet) {
                val paint = shaderPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply { color = sectionGroup.color }
                for (section in sectionGroup.sectionList) {
                    // Null entries in a group's list are skipped, as are sections not yet
                    // executed.
                    if (section != null && task.isSectionExecuted(section)) {
                        canvas.drawPath(section.path, paint)
                    }
                }
            }
            picture.endRecording()
            if (task.type == 1) typePicture = picture else pathPicture = picture
            cacheId = executed
        }
        return if (task.type == 1) typePicture else pathPicture
    }

    val regionPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * True only for a live decoder whose width and height equal task.getWidth(decoder.width) and
     * task.getHeight(decoder.height). A null or recycled decoder gives false. getShaderPaint and
     * the region branch of renderPreview use the same comparison to decide whether to rescale.
     */
    fun isSizeMatched(): Boolean = this.regionDecoder?.let { decoder ->
        if (decoder.isRecycled) {
            return@let false
        }

        this.task.getWidth(decoder.width) == decoder.width && this.task.getHeight(decoder.height) == decoder.height
    } ?: false

    /**
     * Returns the decoder width divided by the task's width for it; for example, 2048 over 1024
     * gives 2.0. A null or recycled decoder gives 1.0. An IllegalStateException also yields 1.0
     * after being reported: the random check holds for every value nextInt(0, 100) returns, so
     * each such exception is recorded.
     */
    fun getWidthRatio(): Float {
        try {
            return this.regionDecoder?.let { decoder ->
                if (decoder.isRecycled) {
                    return@let 1.0f
                }

                decoder.width.toFloat() / this.task.getWidth(decoder.width).toFloat()
            } ?: 1.0f
        } catch (e: IllegalStateException) {
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        return 1.0f
    }

    /**
     * Same rule as getWidthRatio, applied to heights: a null or recycled decoder, or an
     * IllegalStateException, yields 1.0.
     */
    fun getHeightRatio(): Float {
        try {
            return this.regionDecoder?.let { decoder ->
                if (decoder.isRecycled) {
                    return@let 1.0f
                }

                decoder.height.toFloat() / this.task.getHeight(decoder.height).toFloat()
            } ?: 1.0f
        } catch (e: IllegalStateException) {
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        return 1.0f
    }

    /**
     * Returns a paint that fills and strokes with the finish image as a clamped bitmap shader, or
     * null when the task has no finish image. The first call builds and caches the paint. Later
     * calls only change its stroke width and return the same object, so the shader scale fixed at
     * creation stays until release clears shaderPaint. When the sizes are not matched, the shader
     * is scaled by 1/scaleX and 1/scaleY; for example, scaleX 2 draws the image at half size.
     */
    fun getShaderPaint(strokeWidth: Float): Paint? {
        shaderPaint?.let {
            it.strokeWidth = strokeWidth
            return it
        }

        val context = (ContextHolder.contextRef?.get() as Context?)
            ?: ActivityProvider.getActivity() ?: PaintingApplication.instance!!
        val bitmap = task.getFinishImage(context) ?: return null
        // Kept so that release can recycle the finish image behind the shader.
        this.shaderBitmap = bitmap
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        if (!isSizeMatched()) {
            val matrix = Matrix()
            matrix.setScale(1.0f / scaleX, 1.0f / scaleY)
            shader.setLocalMatrix(matrix)
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                this.style = Paint.Style.FILL_AND_STROKE
                this.strokeWidth = strokeWidth
                this.strokeJoin = Paint.Join.ROUND
                this.strokeCap = Paint.Cap.ROUND
                this.shader = shader
            }
        shaderPaint = paint
        return shaderPaint
    }


    /**
     * Returns null until cachedBitmap exists. Without a contour SVG it returns cachedBitmap
     * itself. With one, it composes a new ARGB bitmap of the same size: contour fills and strokes
     * go down first, and the painted layer is drawn over them.
     */
    fun renderToBitmap(): Bitmap? {
        val cachedBitmap = cachedBitmap
        if (cachedBitmap != null) {
            if (hasContourSvg) {
                val bitmap = Bitmap.createBitmap(
                    cachedBitmap.width,
                    cachedBitmap.height,
                    Bitmap.Config.ARGB_8888
                );
                val canvas = Canvas(bitmap);
                for (path in this.paths) {
                    // Each path is set to offset 0 and scale 1 before drawing; renderPreview uses
                    // the same pair with 0.5 for its half-size canvas. Only paints whose style is
                    // exactly FILL or exactly STROKE are drawn, so FILL_AND_STROKE paints are
                    // skipped.
                    path.translate(0f, 0f)
                    path.scale(1.0f)
                    path.fillPaint.also { fillPaint ->
                        val fillColor = fillPaint.color
                        if (fillPaint.style == Paint.Style.FILL) {
                            canvas.drawPath(path.path, fillPaint)
                        }
                    }

                    path.strokePaint.also { strokePaint ->
                        if (strokePaint.style == Paint.Style.STROKE) {
                            canvas.drawPath(path.path, strokePaint)
                        }
                    }
                }

                canvas.drawBitmap(cachedBitmap, 0.0f, 0.0f, Paint());

                return bitmap;
            } else {
                return cachedBitmap
            }
        }
        return null
    }

    val backgroundPaint = Paint().apply { color = Color.parseColor("#FFF4F4F4") }

    /**
     * Builds a half-size preview from the best source available. It uses the painted bitmap if
     * present; otherwise executed sections drawn as paths when path rendering is on; otherwise
     * sections decoded from the region decoder over a faint finish image. Each branch returns a
     * new bitmap that the caller owns, and cachedBitmap is only read.
     */
    fun renderPreview(aspectRatioType: Int, context: Context): Bitmap? {
        val cachedBitmap = cachedBitmap
        val paths = this.paths
        if (cachedBitmap != null) {
            // Each dimension is halved and truncated, so a 1023×2048 painting gives 511×1024.
            // RGB_565 has no alpha channel, so the white erase becomes the background.
            val width = (cachedBitmap.width * 0.5f).toInt()
            val height = (cachedBitmap.height * 0.5f).toInt()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            bitmap.eraseColor(Color.WHITE)
            val canvas = Canvas(bitmap)

            val srcRect = Rect(0, 0, cachedBitmap.width, cachedBitmap.height)
            val dstRect = Rect(0, 0, width, height)
            canvas.drawBitmap(cachedBitmap, srcRect, dstRect, Paint())

            val colorIterator = PaintingTaskView.baseTileSize;
            var colorTintBitmap: Bitmap? = null
            // When AdapterConfig allows it, the finish image (fetched with the argument 2) becomes
            // a repeating shader on contour fills and strokes. Otherwise the shader is set to
            // null, and the paths keep their own colours.
            if (AdapterConfig.shouldTintPreview(context)) {
                colorTintBitmap = this.task.getFinishImage(context, Math.round(2.0f))
            }
            if (this.hasContourSvg) {
                // With drawMode 1 the contour is left off the preview.
                if (drawMode != 1) {
                    paths.forEach { path ->
                        path.translate(0.0f, 0.0f);
                        // Paths are drawn at half scale to match the halved bitmap, then set back
                        // to 1.0 at the end of each path. The tint shader stays set on the path
                        // paints afterwards; the path-render branches below clear it before they
                        // draw.
                        path.scale(0.5f);
                        path.fillPaint.apply {
                            if (this.style == Paint.Style.FILL) {
                                this.shader = colorTintBitmap?.let {
                                    BitmapShader(
                                        it,
                                        Shader.TileMode.REPEAT,
                                        Shader.TileMode.REPEAT
                                    )
                                }
                                canvas.drawPath(path.path, this);
                            }
                        };

                        path.strokePaint.apply {
                            if (this.style == Paint.Style.STROKE) {
                                this.shader = colorTintBitmap?.let {
                                    BitmapShader(
                                        it,
                                        Shader.TileMode.REPEAT,
                                        Shader.TileMode.REPEAT
                                    )
                                }
                                canvas.drawPath(path.path, this);
                            }
                        };

                        path.scale(1.0f);
                    }
                }
            }
            return bitmap
        } else {
            if (this.task.isPathRenderingEnabled()) {
                // Type 1 fills each group's executed sections in the group's colour. The canvas is
                // scaled by 0.5 so that the task-sized paths land inside the half-size bitmap.
                val bitmap = if (this.task.type == 1) {

                    val width = (this.task.getWidth() * 0.5f).toInt()
                    val height = (this.task.getHeight() * 0.5f).toInt()
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

                    bitmap.eraseColor(Color.WHITE)
                    val canvas = Canvas(bitmap)
                    canvas.scale(0.5f, 0.5f)

                    for (sectionGroup in this.task.sectionGroupSet) {
                        val group = sectionGroup.color
                        val paint = Paint().apply {
                            this.color = group
                            this.isAntiAlias = true
                            this.style = Paint.Style.FILL
                        }
                        sectionGroup.sectionList.forEach { section ->
                            if (section != null) {
                                if (this.task.isSectionExecuted(section)) {
                                    canvas.drawPath(section.path, paint)
                                }
                            }
                        }
                    }

                    if (this.hasContourSvg) {
                        if (this.drawMode != 1) {
                            for (path in this.paths) {
                                path.translate(0.0f, 0.0f)
                                path.scale(1.0f)
                                path.fillPaint.also { fillPaint ->
                                    if (fillPaint.style == Paint.Style.FILL) {
                                        // Clears any tint shader an earlier preview left on the
                                        // paint, so contours draw in their own colours.
                                        fillPaint.shader = null
                                        canvas.drawPath(path.path, fillPaint)
                                    }
                                }

                                path.strokePaint.also { strokePaint ->
                                    if (strokePaint.style == Paint.Style.STROKE) {
                                        strokePaint.shader = null
                                        canvas.drawPath(path.path, strokePaint)
                                    }

                                }

                            }
                        }
                    }
                    bitmap
                } else {

                    val width = (this.task.getWidth() * 0.5f).toInt()
                    val height = (this.task.getHeight() * 0.5f).toInt()
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    bitmap.eraseColor(Color.WHITE)

                    val canvas = Canvas(bitmap)
                    canvas.scale(0.5f, 0.5f)

                    // Other types fill executed sections from the finish-image paint. Without a
                    // finish image they fall back to group colours, as type 1 does.
                    val pathPaint = getShaderPaint(1.0f)
                    if (pathPaint != null) {
                        for (sectionGroup in this.task.sectionGroupSet) {
                            sectionGroup.sectionList.forEach { section ->
                                if (section != null) {
                                    if (this.task.isSectionExecuted(section)) {
                                        canvas.drawPath(section.path, pathPaint)
                                    }

                                }

                            }
                        }

                    } else {
                        for (sectionGroup in this.task.sectionGroupSet) {
                            val group = sectionGroup.color
                            val paint = Paint().apply {
                                this.color = group
                                this.isAntiAlias = true
                                this.style = Paint.Style.FILL
                            }
                            sectionGroup.sectionList.forEach { section ->
                                if (section != null) {
                                    if (this.task.isSectionExecuted(section)) {
                                        canvas.drawPath(section.path, paint)
                                    }
                                }
                            }
                        }
                    }

                    if (this.hasContourSvg) {
                        if (this.drawMode != 1) {
                            for (path in this.paths) {
                                path.translate(0.0f, 0.0f)
                                path.scale(1.0f)
                                path.fillPaint.also { fillPaint ->
                                    if (fillPaint.style == Paint.Style.FILL) {
                                        fillPaint.shader = null
                                        canvas.drawPath(path.path, fillPaint)
                                    }
                                }

                                path.strokePaint.also { strokePaint ->
                                    if (strokePaint.style == Paint.Style.STROKE) {
                                        strokePaint.shader = null
                                        canvas.drawPath(path.path, strokePaint)
                                    }

                                }

                            }
                        }
                    }
                    bitmap
                }
                return bitmap
            } else {
                // Without path rendering, the finish image (fetched with the argument 2) sets the
                // working size. It is drawn at alpha 63 of 255, about 25 %, as a faint backdrop
                // and then recycled.
                val colorTintBitmap = task.getFinishImage(context, 2)
                val width = colorTintBitmap?.let {
                    // With no finish image, the size falls back to 2048 wide. The height is 2048,
                    // or 2048 × 16/9 (about 3641) for aspectRatioType 1, passed through
                    // Math.round.
                    it.width
                } ?: 2048
                val height =
                    colorTintBitmap?.let { it.height } ?: Math.round(2048.0f * if (aspectRatioType == 1) 16 / 9f else 1.0f)
                var imageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(imageBitmap)

                canvas.drawColor(Color.WHITE)

                val paint = Paint()
                paint.alpha = 63
                if (colorTintBitmap != null) {
                    canvas.drawBitmap(colorTintBitmap, 0.0f, 0.0f, paint)
                    colorTintBitmap.recycle()
                }

                // With no decoder only the backdrop is returned, halved; a recycled decoder
                // returns it halved straight away.
                val decoder = this.regionDecoder
                if (decoder != null) {
                    if (decoder.isRecycled) {
                        return Bitmap.createScaledBitmap(
                            imageBitmap,
                            (imageBitmap.width * 0.5f).toInt(),
                            (imageBitmap.height * 0.5f).toInt(),
                            false
                        )
                    }
                    for (sectionGroup in this.task.sectionGroupSet) {
                        for (section in sectionGroup.sectionList) {
                            if (section == null || !this.task.isSectionExecuted(section)) {
                                continue
                            }
                            // Decodes only the section's bounds, truncated to ints, and uses that
                            // fragment as a repeating shader. When the decoder's size differs from
                            // the task's, the fragment is first stretched to the task's width and
                            // height for this decoder.
                            val boundingRect = section.bounds
                            val fragment = decoder.decodeRegion(
                                Rect(
                                    boundingRect.left.toInt(),
                                    boundingRect.top.toInt(),
                                    boundingRect.right.toInt(),
                                    boundingRect.bottom.toInt()
                                ), null
                            )
                            if (this.task.getWidth(decoder.width) == decoder.width && this.task.getHeight(
                                    decoder.height
                                ) == decoder.height
                            ) {
                                this.regionPaint.shader = BitmapShader(
                                    fragment,
                                    Shader.TileMode.REPEAT,
                                    Shader.TileMode.REPEAT
                                )
                            } else {
                                @Suppress("NAME_SHADOWING") val width =
                                    this.task.getWidth(decoder.width)
                                @Suppress("NAME_SHADOWING") val height =
                                    this.task.getHeight(decoder.height)

                                this.regionPaint.shader = BitmapShader(
                                    Bitmap.createScaledBitmap(fragment!!, width, height, false),
                                    Shader.TileMode.REPEAT,
                                    Shader.TileMode.REPEAT
                                )
                            }
                            val sectionPath = section.path
                            // The path is moved to the fragment's origin and the canvas is moved
                            // by the same amount. The shader's tile then starts at the section's
                            // top-left corner while the section lands in its place. The canvas
                            // shift is undone after drawing.
                            sectionPath.offset(-boundingRect.left, -boundingRect.top)
                            canvas.translate(boundingRect.left, boundingRect.top)
                            canvas.drawPath(sectionPath, this.regionPaint)
                            canvas.translate(-boundingRect.left, -boundingRect.top)
                            // The fragment is recycled at once, since its shader was needed only
                            // for this one draw.
                            fragment.recycle()
                        }
                    }
                }
                // The full-size composition is halved without filtering to give the returned
                // preview.
                return Bitmap.createScaledBitmap(
                    imageBitmap,
                    (imageBitmap.width * 0.5f).toInt(),
                    (imageBitmap.height * 0.5f).toInt(),
                    false
                )
            }
        }
    }

    /**
     * Returns cachedBitmap when present. Otherwise, for path-rendered tasks, it plays the recorded
     * picture (typePicture for type 1, pathPicture for other types) into a new task-sized bitmap,
     * but only when at least one section is executed. Without path rendering or a recorded picture
     * it returns null. It never records the picture itself, so updatePathPicture must have run
     * first.
     */
    fun renderPictureBitmap(): Bitmap? {

        this.cachedBitmap?.also {
            return cachedBitmap
        }
        val typePicture =
            if (this.task.type == 1 && this.task.isPathRenderingEnabled()) this.typePicture else if (this.task.isPathRenderingEnabled()) pathPicture else null
        typePicture?.also { picture ->
            if (task.getExecutedSectionCount() > 0) {

                val bitmap = Bitmap.createBitmap(
                    this.task.getWidth(),
                    this.task.getHeight(),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap);
                canvas.drawPicture(picture)

                return bitmap
            } else {
                return null
            }

        }
        return null


    }

    /**
     * Reveals one section. Before the renderer is ready, the callback gets (false, null). For
     * path-rendered tasks nothing is decoded: an unexecuted section reports (true, section) and an
     * executed one reports (false, null). Otherwise the section's pre-decoded bitmap, if any, goes
     * with the current scales to DrawSectionCallable on the single-thread scheduler, so section
     * draws run one after another. MergedHandler gets the result on the main thread.
     */
    fun loadSection(
        section: PaintingSection,
        callback: PaintingResultCallback?,
        addBitmap: Boolean
    ) {
        if (!isReadyToRender()) {
            callback?.onResult(false, null)
            return
        }

        if (this.task.isPathRenderingEnabled()) {
            if (!this.task.isSectionExecuted(section)) {
                callback?.onResult(true, section)
            } else {
                callback?.onResult(false, null)
            }
            return
        }

        val valueRef = kotlin.jvm.internal.Ref.ObjectRef<Bitmap?>()
        // remove gives the load ownership of the pre-decoded bitmap. The holder is shared with
        // MergedHandler, so both see the same bitmap or null.
        valueRef.element = pendingSections.remove(section)
        val scaleX = this.scaleX
        val scaleY = this.scaleY
        val callable = DrawSectionCallable(section, this, valueRef, scaleX, scaleY)
        val single = Single.fromCallable(callable as Callable<Any?>).subscribeOn(Schedulers.single())
        val scheduler = AndroidSchedulers.mainThread()
        val observer = MergedHandler(this, valueRef, addBitmap, callback)
        try {
            single.observeOn(scheduler).subscribe(observer as SingleObserver<Any?>)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorUtils.wrap(e, "subscribeActual failed", e)
        }
    }

    /** The sections decoded ahead of the taps, under the name DispatchingHandler gives them. */
    val valueMap: MutableMap<PaintingSection, Bitmap>
        get() = pendingSections

    /** The painted bitmap, under the name MergedHandler gives it. */
    val bitmap: Bitmap?
        get() = cachedBitmap

    fun resetValues() = recycleSectionBitmaps()

    /**
     * Recycles each pending bitmap and removes it through the iterator, which avoids a
     * concurrent-modification error while looping over the map.
     */
    fun recycleSectionBitmaps() {
        val iterator = this.pendingSections.entries.iterator()
        while (iterator.hasNext()) {
            val bitmap = iterator.next().value
            bitmap.recycle()
            iterator.remove()
        }
        this.pendingSections.clear()
    }

    /**
     * A renderer prints as its task.
     */
    override fun toString(): String {
        return this.task.toString()
    }

    /**
     * Both conditions must hold: the renderer's own state is READY and the task reports itself
     * ready.
     */
    fun isReadyToRender(): Boolean {
        return this.state == RenderState.READY && this.task.isReady()
    }

    /**
     * Marks the renderer PREPARING at once, then runs PrepareAction on an IO thread and reports
     * through PrepareCallback on the main thread. A NullPointerException from subscribing passes
     * through; any other throwable goes through ErrorHelpers.toNullPointerException, and the
     * result is thrown.
     */
    fun prepare(context: Context, callback: CompletionCallback) {

        this.state = RenderState.PREPARING

        val action = PrepareAction(this, context, callback, 19)
        val observable = io.reactivex.Completable.fromAction(action).subscribeOn(Schedulers.io())
        val scheduler = AndroidSchedulers.mainThread()
        val prepareCallback = PrepareCallback(this, callback)
        try {
            observable.observeOn(scheduler).subscribe(prepareCallback)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorHelpers.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e)
        }
    }

    /**
     * Opens page 0 of the task's contour PDF. A null, empty or missing path leaves the current
     * renderer and page untouched. Otherwise the old page is closed before its renderer, and then
     * the file is opened read-only.
     */
    fun openContourPdf(context: Context) {
        val contourImagePath = this.task.getContourPdfImagePath(context)
        contourImagePath?.takeIf { it.isNotEmpty() }?.apply {
            val file = File(contourImagePath)
            if (!file.exists()) {
                return
            }

            this@PaintingRenderer.pdfPage?.close()
            this@PaintingRenderer.pdfPage = null
            this@PaintingRenderer.pdfRenderer?.close()
            this@PaintingRenderer.pdfRenderer = null

            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            // The renderer takes over the descriptor, so the descriptor is closed here only if
            // construction fails.
            val renderer = try {
                PdfRenderer(descriptor)
            } catch (e: Exception) {
                descriptor.close()
                throw e
            }
            // A PDF with no pages keeps the renderer with pdfPage null; if openPage fails, the
            // renderer is closed and the exception rethrown.
            if (renderer.pageCount > 0) {
                this@PaintingRenderer.pdfPage = try {
                    renderer.openPage(0)
                } catch (e: Exception) {
                    renderer.close()
                    throw e
                }
            }
            this@PaintingRenderer.pdfRenderer = renderer
        }
    }


    /**
     * Appends the task's contour paths and returns whether they loaded. When an encrypted content
     * file exists, paths come from PaintingFileReader's cache if it holds this id, or else from
     * parsing the decrypted SVG text; hasContourSvg is set true either way. Otherwise the SVG file
     * path decides: a missing file sets hasContourSvg false, and an empty path leaves it unchanged
     * and still returns true. On success with path rendering, the group picture is rebuilt from
     * all paths.
     */
    fun loadContour(context: Context, id: String): Boolean {
        if (PaintingTask.isContentCryptFileExist(context, id)) {
            val readContour = PaintingFileReader.cache[id]

            val flag = if (readContour != null) {
                @Suppress("UNCHECKED_CAST")
                paths.addAll(readContour as Collection<ContourPath>)
                true
            } else {
                AppUtils2.parseSvgString(
                    (PaintingFileReader.readContourText(context, id).data as String?) ?: "",
                    paths
                )
            }
            this.hasContourSvg = true
            if (flag && this.task.isPathRenderingEnabled()) {
                buildGroupPicture()
            }
            return flag
        } else {
            val startTime = System.currentTimeMillis()
            var flag = true
            val contourImagePath = this.task.getContourSvgImagePath(context)
            if (!TextUtils.isEmpty(contourImagePath)) {
                val file = File(contourImagePath)
                if (file.exists()) {
                    this.hasContourSvg = true
                    flag = AppUtils2.parseSvgFile(paths, file, true)
                } else {
                    this.hasContourSvg = false
                }
            }
            val timeCost = System.currentTimeMillis() - startTime
            val msg = "prepare svg takes $timeCost ms"
            // Timing is logged only when DebugFlag.isDebug returns true.
            if (DebugFlag.isDebug.invoke()) {
                Log.d("Hq0", msg)
            }
            if (flag) {
                if (this.task.isPathRenderingEnabled()) {
                    buildGroupPicture()
                }
            }
            return flag
        }
    }

    /**
     * Tears down in a fixed order. It first stops the task's activated-group notifications, then
     * disposes running loads, then recycles bitmaps and decoders and closes the PDF. After this,
     * state is IDLE, so isReadyToRender fails until state is READY again.
     */
    fun release() {
        this.task.releaseOnActivatedGroupChangedListener()

        val subscriptionA = this.subscriptionA
        if (subscriptionA != null && !(subscriptionA as Disposable).isDisposed) {
            subscriptionA.dispose()
        }

        val subscriptionB = this.subscriptionB
        if (subscriptionB != null && !(subscriptionB as Disposable).isDisposed) {
            subscriptionB.dispose()
        }
        (stateRef as Disposable?)?.dispose()
        stateRef = null
        viewportBitmap?.recycle()
        viewportBitmap = null

        this.recycleSectionBitmaps()

        this.regionDecoder?.recycle()
        this.regionDecoder = null

        this.backupRegionDecoder?.recycle()
        this.backupRegionDecoder = null

        canvas = null;

        this.cachedBitmap?.recycle()
        this.cachedBitmap = null

        this.state = RenderState.IDLE

        // The page is closed before the renderer it came from.
        this.pdfPage?.close()
        this.pdfPage = null

        this.pdfRenderer?.close()
        this.pdfRenderer = null

        this.paths.clear();
        recycleBitmaps.forEach {

            (it.second as Bitmap).recycle();
        }
        recycleBitmaps.clear()

        groupPicture = null
        tempPicture = null
        typePicture = null

        selectedIndex = -1
        cachedSections.clear()
        pathPicture = null
        // With the pictures null and cacheId back at -1, the next updatePathPicture records
        // afresh.
        cacheId = -1

        // The cached shader paint is dropped before its finish image is recycled, so
        // getShaderPaint builds a new one next time.
        shaderPaint = null
        shaderBitmap?.apply {
            this.recycle()
        }
        shaderBitmap = null
    }

    /**
     * Applies the stored highlight pattern preference, whose default comes from AppConfig, to
     * highlightPaint and records the tile width in shaderWidth. Pattern 1 tiles the blue image
     * only in highlightMode 1; otherwise it fills flat #A9A9A9 with shaderWidth 1. Patterns 3, 4
     * and 5 tile the blue, pink and gray images. Each call decodes the drawable again.
     */
    fun updateHighlightPattern(context: Context) {

        val isLegacyDevice = MiscPrefs.IS_LEGACY_DEVICE
        val patternIndex = SettingsHighlightAreaItem.patternIndex
        val pattern = MiscPrefs.getInt2(
            context,
            AppConfig.defaultHighlightPattern(),
            "prefHighlightAreaPattern"
        )
        when (pattern) {
            1 -> {
                if (highlightMode == 1) {
                    var imgBmp =
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.active_highlight_bg_blue
                        )
                    highlightPaint.shader = BitmapShader(
                        imgBmp,
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT
                    )
                    shaderWidth = imgBmp.width
                } else {
                    highlightPaint.shader = null
                    highlightPaint.color = Color.parseColor("#A9A9A9")
                    shaderWidth = 1
                }
            }
            3 -> {
                var imgBmp =
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.active_highlight_bg_blue
                    )
                highlightPaint.shader = BitmapShader(
                    imgBmp,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT
                )
                shaderWidth = imgBmp.width
            }
            4 -> {
                var imgBmp =
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.active_highlight_bg_pink
                    )
                highlightPaint.shader = BitmapShader(
                    imgBmp,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT
                )
                shaderWidth = imgBmp.width
            }
            5 -> {
                var imgBmp =
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.active_highlight_bg_gray
                    )
                highlightPaint.shader = BitmapShader(
                    imgBmp,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT
                )
                shaderWidth = imgBmp.width
            }
            else -> {
                // Unknown pattern: fall back to blue and store it as the selected pattern.
                var imgBmp = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.active_highlight_bg_blue
                )
                highlightPaint.shader =
                    BitmapShader(imgBmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                // Storing 3 sends the next call straight into the blue branch.
                MiscPrefs.putInt(
                    context,
                    3,
                    "prefHighlightAreaPattern"
                )
                shaderWidth = imgBmp.width

            }
        }
    }
}
