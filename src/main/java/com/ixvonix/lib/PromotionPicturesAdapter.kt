/*
 * Shows a paged list of PaintingTaskBrief items as square, center-cropped image views that Glide
 * fills with each brief's preview. onCreateViewHolder sizes every cell from the parent's height,
 * DIFF lets the paging adapter rebind only rows that changed, and onCurrentListChanged notifies
 * offsetCallback after each new list is submitted.
 */
package com.ixvonix.lib

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The strip of pictures that scrolls by itself on the Christmas store: one square preview per
 * picture. Each time a new list is shown, [offsetCallback] is told so the strip restarts its
 * scrolling from the new content.
 */
class PromotionPicturesAdapter(val context: Context) :
    PagedListAdapter<PaintingTaskBrief, PromotionPicturesAdapter.PictureHolder>(DIFF) {

    /** Told when the shown list changed. */
    fun interface OffsetCallback {
        fun onOffsetChanged()
    }

    /**
     * Set by the host; while it is null, list changes are not reported.
     */
    var offsetCallback: OffsetCallback? = null

    class PictureHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureHolder {
        /**
         * Cells are square with a side equal to the parent's height; before layout that height is
         * 0, so 120dp is used instead, e.g. 360 px at density 3.0.
         */
        val size = (parent.height.takeIf { it > 0 } ?: (120 * parent.resources.displayMetrics.density).toInt())
        /**
         * 4dp on each side, e.g. 12 px at density 3.0, so neighbouring cells sit 8dp apart.
         */
        val margin = (4 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) }
        }
        return PictureHolder(image)
    }

    override fun onBindViewHolder(holder: PictureHolder, position: Int) {
        // A placeholder position that is not loaded yet has no item, and the holder is left as it
        // is.
        val brief = getItem(position) ?: return
        // The Glide load is skipped when ContextUtils rejects the view's context.
        if (ContextUtils.isValidContext(holder.imageView.context)) {
            Glide.with(holder.imageView).load(brief.getPreview(false, false)).into(holder.imageView)
        }
    }

    override fun onCurrentListChanged(previousList: PagedList<PaintingTaskBrief>?, currentList: PagedList<PaintingTaskBrief>?) {
        // The base class handles the change first, then the callback runs.
        super.onCurrentListChanged(previousList, currentList)
        offsetCallback?.onOffsetChanged()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PaintingTaskBrief>() {
            // The same id marks the same row, so a moved item is animated; equals then decides
            // whether it needs rebinding.
            override fun areItemsTheSame(oldItem: PaintingTaskBrief, newItem: PaintingTaskBrief) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PaintingTaskBrief, newItem: PaintingTaskBrief) = oldItem == newItem
        }
    }
}
