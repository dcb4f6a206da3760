/*
 * Handles one touch on the painting screen, given in task coordinates, and works only through
 * fields of the activity it holds. It first makes sure a renderer exists, building a new one when
 * the old one is neither ready nor preparing. It then asks the task which section was hit. For a
 * section not yet painted it may play a tinted tap animation and build a reveal bitmap: the task
 * view is drawn, clipped to the section's outline, into that bitmap. Last, it hands the section to
 * the renderer and updates guide preferences, the hint timer and analytics.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.view.PaintingTaskView
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

/**
 * Touch listener for the painting screen; every piece of state it reads or changes belongs to the
 * activity, so one instance serves one activity.
 */
class PaintingTouchHandler(val activity: PaintingTaskActivity) : TaskViewTouchListener {

    override fun onPaintTouch(point: PointF) {
        if (activity.finishRequested) {
            return
        }
        // Taps are ignored while the bucket is in use and auto-painting is running.
        if (BucketChecker.isBucketInUse(activity, activity.paintBucket.alreadyUseBucket) && activity.paintBucket.autoPainting) {
            return
        }
        val task = activity.paintingTask ?: return
        // 渲染装置
        val rfcProxy = activity.paintingFacility
        // By operator precedence this is null OR (not ready AND not preparing), so a renderer that
        // is still preparing is kept and reused.
        if (rfcProxy == null || !rfcProxy.isReadyToRender() && rfcProxy.state !== RenderState.PREPARING) {
            rfcProxy?.release()
            activity.paintingFacility = null
            // While the loading overlay is visible no new renderer is built, paintingFacility
            // stays null, and the return below ends the touch.
            if (!activity.isLoadingVisible) {
                val rfc = PaintingRenderer(task)
                activity.paintingFacility = rfc
                rfc.prepare(activity.applicationContext, PaintingTaskCallbacks(activity))
            }
        }
        val renderer = activity.paintingFacility ?: return
        // The task maps the integer point to a section or null; only sections not yet executed go
        // on to the animation, the reveal and loadSection.
        val t = task.handleTouch(point.x.toInt(), point.y.toInt())
        if (t != null && !task.isSectionExecuted(t)) {
            //已经尝试过油漆桶操作，这里标记一下
            if (BucketChecker.isBucketInUse(activity, activity.paintBucket.alreadyUseBucket)) {
                activity.cardAwardShown = true
            }
            if (activity.animateThumbnail) {
                val rfc = activity.paintingFacility
                if (rfc != null && activity.paintingTask != null) {
                    // The task point becomes a view point, and clickCount is added to y as a
                    // vertical offset; the reveal code below applies the same offset.
                    val p2 = PaintingTaskView.taskToViewPoint(activity.taskView, point.x, point.y)
                    if (p2 != null && rfc.isReadyToRender()) {
                        p2.y += activity.clickCount.toFloat()
                        val sectionGroup = task.getSectionGroupById(task.activatedGroup)
                        val color = sectionGroup?.color ?: 0
                        if (!task.isSectionExecuted(t)) {
                            // The size multiplier is 1 plus the view scale over SCALE_FACTOR, so a
                            // scale of 16 doubles the 48dp by 28dp animation.
                            val scale = 1 + activity.taskView.scale / SCALE_FACTOR
                            val size1 = (ContextHolder.dpToPx(TOUCH_ANIM_VIEW_DEFAULT_SIZE) * scale).toInt()
                            val size2 = (ContextHolder.dpToPx(TOUCH_ANIM_VIEW_REPEAT_SIZE) * scale).toInt()
                            if (activity.animateThumbnail && activity.touchAnimView != null) {
                                val anim = activity.touchAnimView?.drawable as AnimationDrawable
                                // Stopping first lets start() below run the animation again from
                                // its first frame on repeated taps.
                                anim.stop()
                                val red = Color.red(color)
                                val green = Color.green(color)
                                val blue = Color.blue(color)
                                // Light colours, with every channel above 170, are darkened by 64;
                                // all others are lightened by 64, clamped to 0..255. For example
                                // (200,180,250) becomes (136,116,186), and (30,200,240) becomes
                                // (94,255,255).
                                val gt170 = red > 170 && green > 170 && blue > 170
                                val factor = if (gt170) -DRAG_ANIM_COLOR_FACTOR else DRAG_ANIM_COLOR_FACTOR
                                anim.setTint(
                                    Color.rgb(
                                        max(min(red + factor, RGB_MAX), RGB_MIN),
                                        max(min(green + factor, RGB_MAX), RGB_MIN),
                                        max(min(blue + factor, RGB_MAX), RGB_MIN)
                                    )
                                )
                                activity.touchAnimView?.run {
                                    visibility = View.VISIBLE
                                    layoutParams =
                                        ConstraintLayout.LayoutParams(size1, size2)
                                    // Centres the animation view on the tap, using size1 as its
                                    // width and size2 as its height.
                                    this.x = p2.x - size1 / 2
                                    this.y = p2.y - size2 / 2
                                    anim.start()
                                }
                            }
                        }
                    }
                }
            }
            if (activity.animateThumbnail && activity.paintingTask?.isSectionExecuted(t) == false) {
                // The labelled run lets failed steps leave the reveal early while still reaching
                // loadSection below.
                run reveal@{
                    val rect = t.bounds
                    // This gives view pixels per task unit. With coordSize.x 1000, task width 500
                    // and scale 2, each task pixel spans 4 view pixels.
                    val thumbnailSize = activity.taskView.scale * activity.taskView.coordSize.x / task.getWidth()
                    val p = PaintingTaskView.taskToViewPoint(activity.taskView, rect.left, rect.top) ?: return@reveal
                    p.y += activity.clickCount.toFloat()
                    val x = p.x
                    val y = p.y
                    var dst: Bitmap? = null
                    var offsetX = 0f
                    var offsetY = 0f
                    var touchPoint: PointF? = null
                    try {
                        val rfc4Reveal = activity.paintingFacility
                        if (rfc4Reveal != null) {
                            // originX and originY are the view position of the task's (0,0)
                            // corner, found by stepping back from the section's top-left.
                            val originX = x - rect.left * thumbnailSize
                            val originY = y - rect.top * thumbnailSize
                            // Small sections (area up to 1000) are anti-aliased when path
                            // rendering is on, and the clip grows by half a task unit on each
                            // side.
                            val isAntiAlias = task.isPathRenderingEnabled() && t.area <= 1000
                            val bitmapOffset = if (isAntiAlias) ANTI_ALIASING_OFFSET * thumbnailSize else 0f
                            // Snap the clip origin to the renderer's block grid
                            val clipX = ((max(0f, p.x) - originX) / thumbnailSize / rfc4Reveal.blockSize).toInt() * rfc4Reveal.blockSize * thumbnailSize + originX - bitmapOffset
                            // Worked example: with thumbnailSize 4, blockSize 8 and p.y 100 below
                            // originY, 100/4/8 = 3.125 truncates to 3, so clipY = originY + 96
                            // minus the anti-alias offset.
                            val clipY = ((max(0f, p.y) - originY) / thumbnailSize / rfc4Reveal.blockSize).toInt() * rfc4Reveal.blockSize * thumbnailSize + originY - bitmapOffset
                            // The right and bottom edges are capped at the view size, with
                            // clickCount added for the bottom, and padded by one pixel plus the
                            // anti-alias offset.
                            var clipRight = min(activity.taskView.width.toFloat(), x + rect.width() * thumbnailSize) + 1f + bitmapOffset
                            var clipBottom = min(activity.taskView.height.toFloat() + activity.clickCount, y + rect.height() * thumbnailSize) + 1f + bitmapOffset
                            // The tap is made relative to the clip origin, so the reveal view can
                            // grow its circle from that spot.
                            touchPoint = PaintingTaskView.taskToViewPoint(activity.taskView, point.x, point.y)
                            touchPoint?.run {
                                this.x -= clipX
                                this.y -= clipY
                            }
                            if (touchPoint != null && clipRight > clipX && clipBottom > clipY) {
                                val lp = activity.ivSectionReveal.layoutParams
                                val revealWidth = clipRight - clipX
                                // A clip wider than the view is shown at view width, pinned at the
                                // larger of x and the view's left edge. offsetX then records how
                                // far the bitmap origin lies from the image's x.
                                if (revealWidth > activity.taskView.width) {
                                    lp.width = activity.taskView.width
                                    activity.ivSectionReveal.x = max(x, activity.taskView.x)
                                    clipRight = min(activity.taskView.width.toFloat(), clipRight)
                                    offsetX = clipX - activity.ivSectionReveal.x
                                } else {
                                    activity.ivSectionReveal.x = clipX
                                    lp.width = revealWidth.toInt()
                                    offsetX = 0f
                                }
                                val revealHeight = clipBottom - clipY
                                if (revealHeight > activity.taskView.height) {
                                    lp.height = activity.taskView.height
                                    activity.ivSectionReveal.y = max(y, activity.taskView.y)
                                    clipBottom = min(activity.taskView.height.toFloat() + activity.clickCount, clipBottom)
                                    offsetY = clipY - activity.ivSectionReveal.y
                                } else {
                                    activity.ivSectionReveal.y = clipY
                                    lp.height = revealHeight.toInt()
                                    offsetY = 0f
                                }
                                activity.ivSectionReveal.layoutParams = lp
                                val bitmapWidth = (clipRight - clipX).toInt()
                                val bitmapHeight = (clipBottom - clipY).toInt()
                                // Leaving here keeps the reveal view's old bitmap, but the layout
                                // params set above are already applied.
                                if (bitmapWidth < 1 || bitmapHeight < 1) {
                                    return@reveal
                                }
                                // ARGB_4444 uses two bytes per pixel, halving the memory of
                                // ARGB_8888 for a clip that can be as large as the view.
                                val src = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444)
                                dst = src
                                if (src != null) {
                                    // The section outline, in task units, is scaled to view pixels
                                    // and then shifted so its top-left falls at the section's
                                    // place inside the clip.
                                    val path = t.createPath()
                                    val matrix = Matrix()
                                    matrix.setScale(thumbnailSize, thumbnailSize, 0f, 0f)
                                    path.transform(matrix)
                                    val pathX = -rect.left * thumbnailSize + x - clipX
                                    val pathY = -rect.top * thumbnailSize + y - clipY
                                    path.offset(pathX, pathY)
                                    val os = Canvas(src)
                                    os.save()
                                    // Adding a round stroke one task unit wide to the path widens
                                    // the clip by half a unit, which matches bitmapOffset.
                                    if (isAntiAlias) {
                                        val clipPath = Path(path)
                                        val outline = Path()
                                        val paint = Paint()
                                        paint.style = Paint.Style.STROKE
                                        paint.strokeWidth = thumbnailSize * 1f
                                        paint.strokeJoin = Paint.Join.ROUND
                                        paint.strokeCap = Paint.Cap.ROUND
                                        paint.getFillPath(path, outline)
                                        clipPath.op(outline, Path.Op.UNION)
                                        os.clipPath(clipPath)
                                    } else {
                                        os.clipPath(path)
                                    }
                                    // The translation places the task view's drawing in bitmap
                                    // coordinates; clickCount is added back here because it was
                                    // included in clipY.
                                    os.translate(-clipX, -clipY + activity.clickCount)
                                    activity.taskView.draw(os)
                                    os.restore()

                                    // The rectangle is in view pixels measured from the task
                                    // origin, widened by one pixel on the right and bottom.
                                    val invalidateRect = Rect(
                                        (clipX - originX).toInt(), (clipY - originY).toInt(),
                                        (clipRight - originX).toInt() + 1, (clipBottom - originY).toInt() + 1
                                    )

                                    activity.taskView.drawSectionLabel(os, t, invalidateRect)
                                }
                            }
                        }
                    } catch (e: OutOfMemoryError) {
                        // nextInt(0, 100) returns 0..99, so this comparison holds on every draw
                        // and each out-of-memory error is recorded.
                        if (TEST_THRESHOLD > Random.nextInt(0, TEST_THRESHOLD)) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    // touchPoint can be set while dst is null, after an empty clip or
                    // out-of-memory; the old bitmap is then recycled and replaced by null, and the
                    // view is not shown.
                    if (touchPoint != null) {
                        touchPoint.y += activity.clickCount.toFloat()
                        val revealImage = activity.ivSectionReveal
                        val msg = "prepare ${touchPoint.x} ${touchPoint.y}"
                        if (DebugLog.isEnabled.invoke()) {
                            Log.d("PaintingRevealImageView", msg)
                        }
                        revealImage.revealPoint.set(touchPoint.x, touchPoint.y)
                        val oldBitmap = revealImage.revealBitmap
                        // The previous bitmap is recycled just before the view gets its new one,
                        // so the view never keeps a reference to a recycled bitmap.
                        if (oldBitmap != null && !oldBitmap.isRecycled) {
                            oldBitmap.recycle()
                        }
                        revealImage.revealBitmap = dst
                        revealImage.offsetX = offsetX
                        revealImage.offsetY = offsetY
                        if (dst != null) {
                            revealImage.visibility = View.VISIBLE
                            // Resetting the radius to zero starts the reveal circle from the tap
                            // point.
                            revealImage.revealRadius = 0f
                            revealImage.invalidate()
                        }
                    }
                }
            }

            // The section goes to the renderer whatever the outcome of the reveal, even when the
            // renderer was only just created and has not finished preparing.
            renderer.loadSection(t, activity.touchListener, false)
            // This must run before revealView is hidden below; otherwise the guide click would
            // never be reported.
            if (activity.revealView?.visibility == View.VISIBLE) {
                Analytics.reportSimpleEvent(ANALYTICS_EVENT)
            }

            // On the first paint the guide flag is saved first, then the device info check runs.
            if (!MiscPrefs.getBoolean2(activity, PREF_PAINT_GUIDE_SHOWN, false)) {
                MiscPrefs.putBoolean(activity, PREF_PAINT_GUIDE_SHOWN, true)
                CloudSyncManager.checkDeviceInfoForActivity(activity, SHARED_PREFERENCE_LINK_TYPE)
            }
            activity.taskView.cancelActivatedAnimation()
            activity.revealView?.visibility = View.GONE
            activity.mainHandler.run {
                removeCallbacks(activity.hintRunnable)
                // The hint is rescheduled for 5 s later only outside debug builds and only when
                // the hint-guide preference is stored as false; when it is missing the default
                // true keeps it off.
                if (!DebugConfig.DEBUG && !MiscPrefs.getBoolean2(activity, PREF_HINT_GUIDE_SHOWN, true)) {
                    postDelayed(activity.hintRunnable, SHOW_HINT_TIME)
                }
            }
            // isFinishingAd works as a one-time flag, so the start event with the task id is sent
            // only once per activity instance.
            if (!activity.isFinishingAd) {
                activity.isFinishingAd = true
                val bundle = Bundle()
                bundle.putString("cardName", task.id)
                Analytics.reportBundleEvent(bundle, ANALYTICS_EVENT_START)
            }

            activity.restartDoubleHintTimer()
        }
    }

    /**
     * Event names, preference keys and tuning values; sizes are in dp, SHOW_HINT_TIME is in
     * milliseconds, and the colour bounds clamp each channel.
     */
    companion object {
        private const val ANALYTICS_EVENT = "PaintingTaskActivity_ColorGuide_onClick"
        private const val ANALYTICS_EVENT_START = "PaintingTaskActivity_StartColor_onCreate"
        private const val PREF_PAINT_GUIDE_SHOWN = "prefPaintGuideShown"
        private const val PREF_HINT_GUIDE_SHOWN = "prefHintGuideShown"
        private const val SHARED_PREFERENCE_LINK_TYPE = "type_shared_preference"
        private const val SHOW_HINT_TIME = 5000L
        private const val SCALE_FACTOR = 16
        private const val TOUCH_ANIM_VIEW_DEFAULT_SIZE = 48f
        private const val TOUCH_ANIM_VIEW_REPEAT_SIZE = 28f
        private const val ANTI_ALIASING_OFFSET = 0.5f
        private const val TEST_THRESHOLD = 100
        private const val DRAG_ANIM_COLOR_FACTOR = 64
        private const val RGB_MIN = 0
        private const val RGB_MAX = 255
    }

}
