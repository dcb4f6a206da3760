/*
 * Fills the finish-greet screen's preview once a painting-task resource arrives. With
 * wallpaperMode 1 it resizes the preview to 250×425 dp and picks the wallpaper border; any other
 * mode keeps the size and uses the standard border. It then shows the task's finished image. The
 * greet animation plays whenever DebugConfig is off, even when the resource or its data is null.
 */
package com.ixvonix.lib

import android.view.ViewGroup
import com.norsalix.art.activity.TaskFinishGreetActivity
import com.norsalix.art.model.PaintingTask

class FinishGreetPreviewCallback(
    val activity: TaskFinishGreetActivity,
    val wallpaperMode: Int
) : (Resource<PaintingTask?>?) -> Unit {

    override fun invoke(resource: Resource<PaintingTask?>?) {
        val finishGreetActivity: TaskFinishGreetActivity = activity
        if (resource != null) {
            val task = resource.data
            if (task != null) {
                val borderRes: Int =
                    if (wallpaperMode == 1) {
                        val preview = finishGreetActivity.previewIV
                        // Width and height in dp, converted to pixels with ContextHolder.dpToPx.
                        val sizes = floatArrayOf(250.0f, 425.0f)
                        val layoutParams: ViewGroup.LayoutParams? = preview.layoutParams
                        // Sizes are set only when layout params exist; assigning the params back
                        // afterwards makes the view take up the new size.
                        if (layoutParams != null) {
                            preview.layoutParams.width = ContextHolder.dpToPx(sizes[0]).toInt()
                            preview.layoutParams.height = ContextHolder.dpToPx(sizes[1]).toInt()
                        }
                        preview.layoutParams = layoutParams
                        preview.invalidate()
                        R.drawable.ic_finish_greet_preview_border_wallpaper
                    } else {
                        R.drawable.ic_finish_greet_preview_border
                    }
                val view = finishGreetActivity.previewBorder
                view?.setBackgroundResource(borderRes)

                finishGreetActivity.previewIV.setImageBitmap(task.getFinishImage(finishGreetActivity))
            }
        }
        if (!DebugConfig.enabled) {
            finishGreetActivity.greetAnimation?.playAnimation()
        }
    }
}
