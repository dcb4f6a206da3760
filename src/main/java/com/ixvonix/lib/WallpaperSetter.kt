/*
 * Sets a painting task's finished image as the device wallpaper, scaled to cover the given point
 * size. The activity then shows a toast on the main thread and reports an analytics event carrying
 * the result and the from value. Every failure, including a missing or zero-sized image and any
 * exception from loading, scaling or setting, goes to the same fail path. The toasts are launched
 * in the lifecycle owner's scope, so they do not run once that scope is cancelled.
 */
package com.ixvonix.lib

import android.widget.Toast

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

class WallpaperSetter(
    private val task: PaintingTask,
    private val activity: FragmentActivity,
    private val point: Point,
    private val lifecycleOwner: FragmentActivity,
    private val from: String
) {

    suspend fun execute() {
        try {
            val paintingImage = task.getFinishImage(activity)
            if (!(paintingImage == null || paintingImage.width == 0 || paintingImage.height == 0)) {
                val w = point.x
                val h = point.y
                // Taking the larger ratio makes the image cover both target sides; for example, a
                // 1000x1000 image for 1080x1920 gives max(1.08, 1.92) = 1.92 and a 1920x1920
                // bitmap. The toInt calls truncate.
                val realScale = max(
                    w.toFloat() / paintingImage.width.toFloat(),
                    h.toFloat() / paintingImage.height.toFloat()
                )
                val bitmap = Bitmap.createScaledBitmap(
                    paintingImage, (paintingImage.width * realScale).toInt(),
                    (paintingImage.height * realScale).toInt(), true
                )
                WallpaperManager.getInstance(activity)?.setBitmap(bitmap)
                // Posting to Dispatchers.Main lets execute run on any dispatcher while the toast
                // is still shown on the main thread.
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { showSetSuccess(activity) }
                val bundle = Bundle()
                bundle.putString("result", "success")
                bundle.putString("from", from)
                Analytics.reportBundleEvent(bundle, "Wallpaper_SetWallpaper_onClick")
            } else {
                // A null or zero-sized image is sent to the catch block, so it is reported as a
                // failure.
                throw IllegalStateException()
            }
        } catch (e: Exception) {
            // Failures use the same event name as success and differ only in the "result" value.
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { showSetFail(activity) }
            val bundle = Bundle()
            bundle.putString("result", "fail")
            bundle.putString("from", from)
            Analytics.reportBundleEvent(bundle, "Wallpaper_SetWallpaper_onClick")
        }
    }
}

/** Tells that the picture is now the wallpaper. */
private fun showSetSuccess(activity: FragmentActivity) =
    Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show()

/** Tells that the wallpaper could not be set. */
private fun showSetFail(activity: FragmentActivity) =
    Toast.makeText(activity, R.string.wallpaper_set_fail, Toast.LENGTH_SHORT).show()
