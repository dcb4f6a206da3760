/*
 * Shows a zoomable painting task on top of PaintingViewBase: the base view tiles the task's
 * contour image, and this class draws further layers over it on each frame. setDrawingFacility
 * must run first; it stores the PaintingRenderer, installs the tile decoder and image source, and
 * starts loading the Lottie animation. onDraw then draws, in a fixed order, the painted sections,
 * the numbers of the unpainted sections, the cropped masks for finished animation parts, the
 * animation itself, and a mask over the area outside the image. Touch input passes through a slop
 * filter and a GestureDetector, and a confirmed tap reaches the touch listener in task pixels. The
 * companion functions convert between task pixels and view coordinates by way of coordSize.
 */
package com.norsalix.art.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.model.KeyPath
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.AnimAssetDelegate
import com.ixvonix.lib.AnimJsonLoader
import com.ixvonix.lib.AnimatorUpdateHandler
import com.ixvonix.lib.DebugLog
import com.ixvonix.lib.DispatchRunnable4
import com.ixvonix.lib.PaintingRenderer
import com.ixvonix.lib.PaintingSection
import com.ixvonix.lib.PaintingTaskListener2
import com.ixvonix.lib.PaintingViewBase
import com.ixvonix.lib.ResultCallback3
import com.ixvonix.lib.PathParser
import com.ixvonix.lib.TaskGestureListener
import com.ixvonix.lib.TaskImageSource
import com.ixvonix.lib.TaskLoadingStateListener
import com.ixvonix.lib.TaskRegionDecoderFactory
import com.ixvonix.lib.TaskRenderHook
import com.ixvonix.lib.DailyRewardListener
import com.ixvonix.lib.TaskViewTouchListener
import com.norsalix.art.model.PaintingTask
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.random.Random
import com.ixvonix.lib.ContextHolder

class PaintingTaskView(context: Context, attrs: AttributeSet?) : PaintingViewBase(context, attrs) {
    companion object {
        /**
         * Divides the tile size used by coordSize and sets the maximum zoom to 1 / displayScale in
         * init, so a value of 0.5 doubles the coordinate space and allows a zoom of 2x.
         */
        var displayScale = 1f
        @JvmField var baseTileSize = 1024
        /** Read by helpers before they touch the view; it carries no setting. */
        @JvmField val DEFAULT_MODE: Int = 0

        /**
         * Lazy, so that one shared filter serves every view. In applyAnimFilters it multiplies the
         * layers of unpainted animation sections by this fixed colour.
         */
        private val unexecutedFilter = lazy { PorterDuffColorFilter(0x99E8E8E8.toInt(), PorterDuff.Mode.MULTIPLY) }
        /**
         * With Mode.DST the colour filter leaves the layer's own pixels unchanged, so painted
         * sections keep their colours.
         */
        private val executedFilter = lazy { PorterDuffColorFilter(0x00000000, PorterDuff.Mode.DST) }

        /**
         * Converts task pixels to view pixels in two steps: first into the base view's source
         * space (coordSize.x wide), then through sourceToViewX/Y. With coordSize.x 8192 and a task
         * width of 2048, task x 1024 becomes source x 4096. Returns null while viewTranslate is
         * null.
         */
        @JvmStatic
        fun taskToViewPoint(view: PaintingTaskView, x: Float, y: Float): PointF? {
            val viewSize = view.coordSize.x
            val task = view.drawingFacility?.task
            val taskSize = task?.getWidth() ?: 2048
            val sourceX = x * viewSize / taskSize
            val sourceY = y * viewSize / taskSize
            return view.viewTranslate?.let {
                val viewX = view.sourceToViewX(sourceX)
                val viewY = view.sourceToViewY(sourceY)
                PointF(viewX, viewY)
            }
        }

        /**
         * Inverse of taskToViewPoint. It subtracts viewTranslate, divides by currentScale to reach
         * source space, then rescales by taskWidth / coordSize.x. Source x 4096 with coordSize.x
         * 8192 and task width 2048 gives task x 1024.
         */
        fun viewToTaskPoint(view: PaintingTaskView, x: Float, y: Float): PointF? {
            val viewSize = view.coordSize.x
            val task = view.drawingFacility?.task
            val taskSize = task?.getWidth() ?: 2048
            val scaleToTask = taskSize.toFloat()

            return view.viewTranslate?.let { zPoint ->
                val taskX = (x - zPoint.x) / view.currentScale
                val taskY = (y - zPoint.y) / view.currentScale
                PointF(taskX, taskY)
            }?.apply {
                this.x = this.x / viewSize * scaleToTask
                this.y = this.y / viewSize * scaleToTask
            }
        }
    }

    private var fillPaint: Paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    /**
     * Set only through setDrawingFacility. Until then every draw step that depends on it is
     * skipped, and sizes fall back to 2048.
     */
    var drawingFacility: PaintingRenderer? = null
        private set
    /**
     * Offset in view pixels of the task's top-left corner. Every layer in onDraw and
     * drawSectionLabel translates by it before scaling.
     */
    @JvmField val contentOffset = PointF(0f, 0f)
    /**
     * Distance that a move must exceed, measured from the down point, before onTouchEvent lets it
     * reach the gesture detector and the base view.
     */
    private val touchSlop = ContextHolder.dpToPx(15f).toFloat()

    var highlightCancelled = false
    var highlightAlpha = 1f
    /**
     * Animates highlightAlpha from 0 to 1. It redraws only on frames where the alpha is above 0.4,
     * so the early part of the fade causes no invalidation.
     */
    private val activatedSectionAnimator by lazy { ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener { anim ->
            highlightAlpha = anim.animatedValue as Float
            if (highlightAlpha > 0.4f) {
                invalidate()
            }
        }
    } }

    private val animBgDecodeOptions by lazy { BitmapFactory.Options() }
    /**
     * Section indices whose mask bitmaps applyAnimFilters has already built. This stops repeated
     * calls from decoding the same region twice. releaseResources clears it.
     */
    private val executedAnimIndices = ArrayList<Int>()
    private val pendingAnimIndices = ArrayList<Int>()

    /**
     * Set in setDrawingFacility from the task brief's animUrl. loadAnimation does nothing unless
     * it is true.
     */
    private var hasAnimation = false
    private var loadingStateListener: TaskLoadingStateListener? = null
    var animDrawable: LottieDrawable? = null
    var regionDecoder: BitmapRegionDecoder? = null
    @JvmField var stateChangedListener: DailyRewardListener? = null
    private var touchListener: TaskViewTouchListener? = null
    /**
     * Handed to the renderer only through a WeakReference in setDrawingFacility, so this field
     * holds the only strong reference to the hook.
     */
    private val facilityHook: TaskRenderHook = TaskRenderHook(this)

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * view.
     */
    private val handler = Handler()
    private val touchResetTask = DispatchRunnable4(this, 14)

    /**
     * Down point of the current gesture. It becomes null once a move leaves touchSlop, and after
     * that moves are no longer filtered.
     */
    private var lastTouchPoint: PointF? = null

    /**
     * Updated from every touch event. performClick reads them to find where the tap landed.
     */
    private var touchX = 0
    private var touchY = 0

    val touchPoint: Point
        get() = Point(touchX, touchY)

    /**
     * Size of the source space that the base view zooms over: baseTileSize × 8 × displayScale
     * wide, with the task's aspect ratio. A 2048×1536 task with the defaults gives 8192×6144.
     */
    val coordSize: Point
        get() {
            val task = drawingFacility?.task
            val taskHeight = task?.getHeight() ?: 2048
            val taskWidth = drawingFacility?.task?.getWidth() ?: 2048
            val paintingAspectRatio = taskHeight.toFloat() / taskWidth
            val tileMultiplier = if (drawingFacility?.task?.isPathRenderingEnabled() == true) 8f else 8f
            val tileSize = baseTileSize * tileMultiplier * displayScale
            return Point(tileSize.toInt(), (tileSize * paintingAspectRatio).toInt())
        }

    /**
     * Fed every event that onTouchEvent does not swallow as sub-slop movement.
     */
    private val gestureDetector: GestureDetector

    init {
        setQuickScaleEnabled(false)
        setMaxScale(1 / displayScale)
        setPanLimit(3)
        setMinimumTileDpi(160 * 2)

        // Two separate PaintingTaskListener2 instances are registered, one for state changes and
        // one for image events.
        setOnStateChangedListener(PaintingTaskListener2(this))
        setOnImageEventListener(PaintingTaskListener2(this))

        gestureDetector = GestureDetector(context, TaskGestureListener(this, 1))
    }

    fun getTaskDrawingFacility(): PaintingRenderer? {
        return drawingFacility
    }

    /**
     * Draws one section's label into a canvas whose origin is imageClipRect's top-left. It runs
     * only when the base scale is above width / sWidth, and only once the renderer is ready.
     */
    fun drawSectionLabel(canvas: Canvas, section: PaintingSection, imageClipRect: Rect) {
        if (scale > (width.toFloat() / sWidth)) {
            val task = drawingFacility?.task
            val taskWidth = task?.getWidth() ?: 2048
            val canvasWidth = coordSize.x
            val drawingFacility = drawingFacility
            val offsetX = contentOffset.x
            val offsetY = contentOffset.y
            // Task pixels to view pixels: scale × coordSize.x / taskWidth. At scale 0.25, with
            // 8192 and 2048, this is 1.0.
            val zoomScale = scale * canvasWidth / taskWidth

            if (drawingFacility?.isReadyToRender() == true) {
                // A radius below 1 is raised to 1, so the font size never collapses to 0 while
                // zoomScale is positive.
                val labelRadius = Math.max(section.labelPosition.radius, 1)
                val labelFontSize = zoomScale * labelRadius
                val labelXInTask = zoomScale * section.labelPosition.x
                val labelYInTask = zoomScale * section.labelPosition.y
                val labelXInCanvas = offsetX + labelXInTask
                // The baseline is lowered by a third of the font size. onDraw places section
                // numbers the same way.
                val labelYInCanvas = offsetY + labelYInTask + labelFontSize / 3

                // Moves the label into the clip canvas's coordinates by subtracting the clip
                // rect's corner.
                val fixX = labelXInTask - imageClipRect.left
                val fixY = (labelYInTask + labelFontSize / 3) - imageClipRect.top

                // Skips labels that lie past the canvas or more than 1.5 font sizes before its
                // start. With a font of 10, x must be above -15.
                if (labelFontSize > 0 && fixX < canvas.width
                    && labelXInCanvas > -1.5 * labelFontSize
                    && fixY < canvas.height
                    && labelYInCanvas > -1.5 * labelFontSize
                ) {
                    drawingFacility.labelPaint.let {
                        it.textSize = labelFontSize
                        canvas.drawText(section.text, fixX, fixY, it)
                    }
                }
            }
        }
    }

    /**
     * Removes any pending run before posting, so a burst of up/cancel events leads to one
     * touchResetTask run 100 ms after the last one.
     */
    fun scheduleTouchReset() {
        handler.removeCallbacks(touchResetTask)
        handler.postDelayed(touchResetTask, TimeUnit.MILLISECONDS.toMillis(100))
    }

    /**
     * Runs from onDetachedFromWindow. It nulls the base paints and stops the animation, and clears
     * both index lists so that masks would be rebuilt for a new renderer.
     */
    private fun releaseResources() {
        reset(true)
        bitmapPaint = null
        debugTextPaint = null
        debugLinePaint = null
        tileBgPaint = null
        animDrawable?.clearComposition()
        animDrawable?.apply {
            cancelAnimation()
        }
        // The decoder is recycled but stays assigned. applyAnimFilters checks isRecycled before it
        // uses the decoder.
        regionDecoder?.recycle()
        executedAnimIndices.clear()
        pendingAnimIndices.clear()
    }

    /**
     * Runs in two phases. It sets colour filters on the Lottie layers from the executed section
     * list, then builds a path-shaped bitmap for each newly executed section, cut from the
     * finished art. Those bitmaps go into the renderer's recycleBitmaps, which onDraw paints.
     */
    fun applyAnimFilters() {
        val drawingFacility = drawingFacility ?: return
        val task = drawingFacility.task
        val executedSections = task.getExecutedAnimIndexList()
        pendingAnimIndices.clear()

        val drawable = animDrawable
        if (drawable != null) {
            val animConfigList = task.animConfigList
            if (animConfigList != null) {
                // Each config's keyName, extended with "**", selects its layers and all of their
                // children. Executed indices get the pass-through filter and the rest get the
                // multiply filter.
                animConfigList.configs.forEach {
                    if (it != null) {
                        val path = drawable.resolveKeyPath(KeyPath(it.keyName, "**"))
                        path.forEach { keyPath ->
                            val filter =
                                if (executedSections.contains(it.index)) executedFilter.value else unexecutedFilter.value
                            drawable.addValueCallback(keyPath, LottieProperty.COLOR_FILTER) {
                                filter
                            }
                        }
                    }
                }
            } else {
                // When the task has no animation config, every layer gets a null filter, which
                // clears any filter set earlier.
                drawable.resolveKeyPath(KeyPath("**")).forEach {
                    drawable.addValueCallback(it, LottieProperty.COLOR_FILTER) {
                        null
                    }
                }
            }
        }
        val animConfigList = task.animConfigList
        val configs = animConfigList?.configs
        if (configs != null) {
            // Mask building needs the finished-art decoder from loadAnimation. Without it, or once
            // it is recycled, the function stops after the filter phase.
            val decoder = regionDecoder ?: return
            if (decoder.isRecycled) return
            // Ratio of decoded image width to task width, used to map path bounds into decoder
            // pixels. A 1024-wide image for a 2048 task gives 0.5, so a bound left of 100 is
            // decoded from x 50.
            val scale = decoder.width.toFloat() / task.getWidth()
            executedSections.forEach { e ->
                val index = e.toInt()
                // The index is recorded before decoding. A failed decode therefore skips this
                // section on later calls as well.
                if (!executedAnimIndices.contains(index)) {
                    executedAnimIndices.add(index)
                    configs.find { it?.index == index }
                        ?.also { configItem ->
                            configItem.pathData?.let { Path(PathParser(it).parsePath()) }?.also { path ->
                                val bound = RectF().apply {
                                    path.computeBounds(this, true)
                                }
                                // Decodes only the region under the section path's bounds, not the
                                // whole finished image.
                                val animBg = decoder
                                    .decodeRegion(
                                        Rect(
                                            (bound.left * scale).roundToInt(),
                                            (bound.top * scale).roundToInt(),
                                            (bound.right * scale).roundToInt(),
                                            (bound.bottom * scale).roundToInt()
                                        ), animBgDecodeOptions
                                    )
                                    ?: return@forEach
                                // Target bitmap the size of the bounds in task pixels. It is
                                // placed back at those bounds when drawn.
                                val bm = Bitmap.createBitmap(
                                    bound.width().roundToInt(),
                                    bound.height().roundToInt(),
                                    Bitmap.Config.ARGB_8888
                                )
                                val canvas = Canvas(bm)
                                canvas.save()
                                // Scales the decoded region back to task pixels by dividing by the
                                // ratio. At 0.5, a 50-pixel crop becomes 100 pixels.
                                val customizeAnimBg = Bitmap.createScaledBitmap(
                                    animBg, (animBg.width / scale).roundToInt(),
                                    (animBg.height / scale).roundToInt(),
                                    true
                                )
                                // The intermediate crop is recycled right after scaling, and the
                                // scaled copy is recycled after drawing. Only bm survives.
                                animBg.recycle()

                                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                                // The shader fills the path with the finished art. REPEAT tiling
                                // covers any pixels that rounding leaves at the edges.
                                paint.shader =
                                    BitmapShader(
                                        customizeAnimBg,
                                        Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                                    )
                                // Moves the path to the bitmap's origin so that it lines up with
                                // the shader image, which starts at the bound's corner.
                                path.offset(-bound.left, -bound.top)
                                canvas.drawPath(path, paint)
                                canvas.restore()
                                customizeAnimBg.recycle()

                                // Stores the bitmap with its bounds in task pixels. onDraw draws
                                // each pair into its RectF under the task-to-view scale.
                                drawingFacility.recycleBitmaps.add(
                                    Pair(bm, bound)
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Starts loading the animation once per view. onDraw calls it on every frame while
     * animDrawable is null, so a missing data file leads to a new attempt on each draw.
     */
    internal fun loadAnimation() {
        if (hasAnimation && animDrawable == null) {
            val drawable = LottieDrawable()
            // The drawable made above is dropped if no renderer is set yet. Nothing is assigned,
            // so a later call tries again.
            val drawingFacility = drawingFacility ?: return
            val taskId = drawingFacility.task.id
            val fd = try {
                FileInputStream(File(PaintingTask.getAnimData(context, taskId)))
            } catch (e: FileNotFoundException) {
                return
            }

            // Enable merge paths and rebuild the layers of an already set composition
            if (!drawable.isMergePathsEnabledForKitKatAndAbove) {
                drawable.enableMergePathsForKitKatAndAbove(true)
            }
            // The view becomes the drawable's callback, so the drawable can ask this view to
            // redraw.
            drawable.setCallback(this)
            drawable.apply {
                repeatCount = ValueAnimator.INFINITE
                addAnimatorUpdateListener(AnimatorUpdateHandler(this@PaintingTaskView, 9))
            }

            val assetDelegate = AnimAssetDelegate(11, this, taskId)
            drawable.setImageAssetDelegate(assetDelegate)

            // The loader reads the opened stream for this task. ResultCallback3 is registered for
            // success, and on failure a warning is logged only when debug logging is on.
            val loadTask = LottieTask(AnimJsonLoader(fd, taskId))
            loadTask.addListener(ResultCallback3(0, drawable, this))
            loadTask.addFailureListener { e ->
                val message = "Lottie drawable failed: ${e.message}"
                if (DebugLog.isEnabled()) {
                    Log.w("PaintingTaskView", message)
                }
            }

            // Assigned before loading finishes, so onDraw stops calling loadAnimation and starts
            // drawing the drawable once the renderer is ready.
            this.animDrawable = drawable

            // The finished-art file is optional. Without it regionDecoder stays null, and
            // applyAnimFilters builds no masks.
            val animFinishedFile = File(PaintingTask.getAnimFinished(context, taskId))
            if (animFinishedFile.exists()) {
                regionDecoder = BitmapRegionDecoder.newInstance(animFinishedFile.path, false)
            }
        }
    }

    fun startActivatedAnimation() {
        activatedSectionAnimator.start()
    }

    /**
     * Sets highlightCancelled, stops the fade, and restores full alpha, redrawing at once so that
     * no partly faded frame stays on screen.
     */
    fun cancelActivatedAnimation() {
        highlightCancelled = true
        activatedSectionAnimator.cancel()
        highlightAlpha = 1f
        invalidate()
    }

    /**
     * Removes the pending touch reset before releasing, so it cannot run against a released view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(touchResetTask)
        cancelActivatedAnimation()
        releaseResources()
    }

    /**
     * Draws over the base tiles in a fixed order: painted sections, unpainted numbers, animation
     * masks, animation, then the outside mask. Each layer uses the same factor, scale ×
     * coordSize.x / taskWidth, after translating by contentOffset.
     */
    override fun onDraw(canvas: Canvas) {
        val startTime = System.currentTimeMillis()
        super.onDraw(canvas)

        if (DebugLog.isEnabled()) {
            val costTime = System.currentTimeMillis() - startTime
            Log.d(
                "PaintingTaskView",
                "super.onDraw(canvas) takes $costTime ms"
            )
        }

        val taskSize = drawingFacility?.task?.getWidth() ?: 2048
        val canvasSize = coordSize.x
        val isPathTask = drawingFacility?.task?.isPathRenderingEnabled() == true

        val offsetX = contentOffset.x
        val offsetY = contentOffset.y

        // Bitmap tasks draw through drawCachedBitmap unless the cached bitmap is RGB_565. Path
        // tasks draw pictures, but only when the renderer is ready.
        if (!isPathTask && drawingFacility?.cachedBitmap?.config != Bitmap.Config.RGB_565) {
            val drawStartTime = System.currentTimeMillis()
            drawingFacility?.drawCachedBitmap(
                canvas, offsetX, offsetY,
                scale * canvasSize / taskSize
            )
            if (DebugLog.isEnabled()) {
                val costTime = System.currentTimeMillis() - drawStartTime
                Log.d("PaintingTaskView", "onDraw drawPaintedSection takes $costTime ms")
            }
        } else if (isPathTask && drawingFacility?.isReadyToRender() == true) {
            // Path-rendered tasks draw their filled sections as a picture, and over them the
            // contour (groupPicture), in task pixels scaled to the view.
            val facility = drawingFacility!!
            // At scale 0.25 with 8192 and 2048, this gives 1, so the pictures are drawn one view
            // pixel per task pixel.
            val pathScale = scale * canvasSize / taskSize
            canvas.save()
            canvas.translate(offsetX, offsetY)
            canvas.scale(pathScale, pathScale)
            facility.updatePathPicture()?.let { canvas.drawPicture(it) }
            facility.groupPicture?.let { canvas.drawPicture(it) }
            canvas.restore()
        }

        val drawStartTime = System.currentTimeMillis()
        // Draws the group id at the label point of every unpainted section. A section that is null
        // or already executed is skipped.
        drawingFacility?.let { facility ->
            val groupScale = scale * canvasSize / taskSize
            if (facility.isReadyToRender()) {
                val task = facility.task
                try {
                    for (group in task.sectionGroupSet) {
                        try {
                            for (section in group.sectionList) {
                                // Number labels are shown only for sections that still need
                                // painting.
                                if (section == null || task.isSectionExecuted(section)) continue
                                val labelPosition = section.labelPosition
                                // Same placement rule as drawSectionLabel. A radius of 20 at scale
                                // 0.5 gives a 10-pixel font, with the baseline 3.3 pixels below
                                // the label point.
                                val labelFontSize = Math.max(labelPosition.radius, 1) * groupScale
                                val labelX = labelPosition.x * groupScale + offsetX
                                val labelY = labelFontSize / 3 + (labelPosition.y * groupScale + offsetY)
                                // Culls labels that are off screen. The 1.5 font-size margin keeps
                                // a label whose point lies just off the left or top edge.
                                if (labelFontSize > 0f && labelX < canvas.width
                                    && labelX > -labelFontSize * 1.5
                                    && labelY < canvas.height
                                    && labelY > -labelFontSize * 1.5
                                ) {
                                    val labelPaint = facility.labelPaint
                                    labelPaint.textSize = labelFontSize
                                    canvas.drawText(group.id.toString(), labelX, labelY, labelPaint)
                                }
                            }
                        } catch (e: ConcurrentModificationException) {
                            // Report sample rate in percent
                            if (100 > Random.nextInt(0, 100)) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
        if (DebugLog.isEnabled()) {
            val costTime = System.currentTimeMillis() - drawStartTime
            Log.d("PaintingTaskView", "drawUnExecutedGroupId takes $costTime ms")
        }

        val drawAnimStartTime = System.currentTimeMillis()
        drawingFacility?.let { facility ->
            val maskScale = scale * canvasSize / taskSize
            if (facility.isReadyToRender()) {
                // Each pair is a bitmap and its bounds in task pixels, built by applyAnimFilters.
                // Drawing them under the task-to-view scale puts them exactly over their sections.
                val maskBitmaps = facility.recycleBitmaps
                if (maskBitmaps.isNotEmpty()) {
                    canvas.save()
                    canvas.translate(offsetX, offsetY)
                    canvas.scale(maskScale, maskScale)
                    for (pair in maskBitmaps) {
                        canvas.drawBitmap(pair.first as Bitmap, null, pair.second as RectF, facility.bitmapPaint)
                    }
                    canvas.restore()
                }
            }
        }
        if (DebugLog.isEnabled()) {
            val costTime = System.currentTimeMillis() - drawAnimStartTime
            Log.d("PaintingTaskView", "drawAnimMask takes $costTime ms")
        }

        // The animation is drawn only once loadAnimation has assigned a drawable. Until then each
        // frame makes a new loading attempt.
        if (animDrawable != null) {
            val drawStartTime = System.currentTimeMillis()
            drawingFacility?.let { facility ->
                val drawable = animDrawable
                val animScale = scale * canvasSize / taskSize
                if (drawable != null && facility.isReadyToRender()) {
                    val bounds = drawable.bounds
                    // Maps the animation's bounds onto the task width. A 512-wide composition on a
                    // 2048 task is scaled by 4 before the view scale is applied.
                    val boundsScale = facility.task.getWidth().toFloat() / bounds.width()
                    canvas.save()
                    canvas.translate(offsetX, offsetY)
                    val drawScale = boundsScale * animScale
                    canvas.scale(drawScale, drawScale)
                    drawable.draw(canvas)
                    canvas.restore()
                }
            }

            if (DebugLog.isEnabled()) {
                val costTime = System.currentTimeMillis() - drawStartTime
                Log.d("PaintingTaskView", "drawAnim takes $costTime ms")
            }
        } else {
            loadAnimation()
        }

        val drawBoundStartTime = System.currentTimeMillis()
        // Paints backgroundPaint over the four strips of the view that lie outside the image.
        // Overlapping strips at the corners are painted twice.
        drawingFacility?.let { facility ->
            val imageDrawLeft = offsetX
            val imageDrawTop = offsetY
            val imageScale = scale * canvasSize / taskSize

            if (width != 0 && height != 0) {
                try {
                    // Uses the cached bitmap's size when one exists and falls back to the task's
                    // size.
                    val taskHeight = facility.cachedBitmap?.height ?: facility.task.getHeight()
                    val taskWidth = facility.cachedBitmap?.width ?: facility.task.getWidth()
                    val rightBorderLeft = taskWidth * imageScale + imageDrawLeft
                    val bottomBorderTop = taskHeight * imageScale + imageDrawTop

                    val boundMaskPaint = facility.backgroundPaint

                    if (imageDrawLeft > 0) {
                        canvas.drawRect(
                            0f, 0f,
                            imageDrawLeft, height.toFloat(), boundMaskPaint
                        )
                    }
                    if (imageDrawTop > 0) {
                        canvas.drawRect(
                            0f, 0f,
                            width.toFloat(), imageDrawTop, boundMaskPaint
                        )
                    }

                    // With a task width of 2048, an image scale of 0.25 and a left of 100, the
                    // image ends at 612, so on a 1080-wide view the strip from 612 to 1080 is
                    // covered.
                    if (rightBorderLeft < width) {
                        canvas.drawRect(
                            rightBorderLeft, 0f,
                            width.toFloat(), height.toFloat(), boundMaskPaint
                        )
                    }
                    if (bottomBorderTop < height) {
                        canvas.drawRect(
                            0f, bottomBorderTop,
                            width.toFloat(), height.toFloat(), boundMaskPaint
                        )
                    }
                } catch (e: Exception) {
                    // The failure is reported to Crashlytics, and the rest of the frame carries
                    // on.
                    val exception = RuntimeException("drawBoundMask exception: ${e.message}")
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            }
        }
        if (DebugLog.isEnabled()) {
            val costTime = System.currentTimeMillis() - drawBoundStartTime
            Log.d("PaintingTaskView", "drawBoundMask takes $costTime ms")
        }
    }

    /**
     * Records the position, filters small moves, and schedules the touch reset on up or cancel. It
     * then offers the event to the gesture detector and, if the detector does not use it, to the
     * base view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x.toInt()
        touchY = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger going down also resets the slop origin.
                lastTouchPoint = PointF(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                if (lastTouchPoint != null) {
                    val dist = Math.sqrt(
                        Math.pow(
                            (lastTouchPoint!!.x - event.x).toDouble(),
                            2.0
                        ) + Math.pow((lastTouchPoint!!.y - event.y).toDouble(), 2.0)
                    )
                    // A move still within touchSlop is consumed here, so neither the detector nor
                    // the base view sees it and no pan starts. The first larger move clears the
                    // origin, and later moves pass through.
                    if (dist < touchSlop) {
                        return true
                    } else {
                        lastTouchPoint = null
                    }
                }
            }

            // 262: second pointer up
            MotionEvent.ACTION_POINTER_UP,
            262,
            MotionEvent.ACTION_CANCEL -> {
                scheduleTouchReset()
            }

            MotionEvent.ACTION_UP -> {
                scheduleTouchReset()
            }
        }

        // A gesture the detector consumes does not reach the base view.
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }

        return super.onTouchEvent(event)
    }

    /**
     * Wires a renderer into the view. It installs the tile decoder factory and the contour image,
     * then works out whether the task has an animation and starts loading it.
     */
    fun setDrawingFacility(drawingFacility: PaintingRenderer) {
        this.drawingFacility = drawingFacility
        // Held weakly, so the renderer does not keep this view alive through its hook.
        drawingFacility.renderHookRef = WeakReference(facilityHook)
        setDebug(false)
        // Tiles are limited to baseTileSize on each side, one eighth of coordSize at displayScale
        // 1.
        maxTileHeight = baseTileSize
        maxTileWidth = baseTileSize

        val regionDecoderFactory = TaskRegionDecoderFactory(context, drawingFacility, coordSize)
        setRegionDecoderFactory(regionDecoderFactory)
        val bitmapPath =
            drawingFacility.task.getContourSvgBitmapPath(context)

        val imageSource = TaskImageSource.fromPath(bitmapPath)
        // When an image is already shown and the base view has a saved state, that state goes with
        // the new image so it is kept across the switch.
        if (isImageReady) {
            val viewState = state
            if (viewState != null) {
                setImageWithState(imageSource, viewState)

            } else { setImage(imageSource) }
        } else {
            setImage(imageSource)
        }
        // Must be set before loadAnimation runs. Otherwise the call just below would do nothing.
        hasAnimation =
            (Analytics.findTaskBrief(drawingFacility.task.id)?.animUrl != null)
        scheduleTouchReset()
        loadAnimation()
    }

    fun getOnTaskLoadingStateListener(): TaskLoadingStateListener? {
        return loadingStateListener
    }

    fun setOnTaskLoadingStateListener(listener: TaskLoadingStateListener?) {
        this.loadingStateListener = listener
    }

    fun setTaskViewStateChangedListener(listener: DailyRewardListener) {
        this.stateChangedListener = listener
    }

    fun setTaskViewTouchListener(listener: TaskViewTouchListener) {
        this.touchListener = listener
    }

    /** A confirmed single tap (TaskGestureListener): the touch listener gets its point in task pixels. */
    override fun performClick(): Boolean {
        viewToTaskPoint(this, touchX.toFloat(), touchY.toFloat())?.let { touchListener?.onPaintTouch(it) }
        return super.performClick()
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me);
        return super.dispatchTouchEvent(me)
    }

}
