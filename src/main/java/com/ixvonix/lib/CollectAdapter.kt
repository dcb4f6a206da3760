package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.model.PaintingTaskBrief

/**
 * A picture grid given as a plain list (not paged): similar or recommended pictures, the
 * pictures of a highlight. [noTopSpacing] drops the first row's top gap
 * (SpacingItemDecoration2), [largeFirstItem] shows the first picture across the whole row
 * (SpanSizeResolver).
 */
open class CollectAdapter(context: Context) : PaintingTaskAdapter3(
    context = context,
    wallpaperMode = false,
    showTags = true,
    showPreviewBlend = true,
    collectMode = 0,
    footerEnabled = false,
) {
    @JvmField
    var noTopSpacing: Boolean = false

    @JvmField
    var largeFirstItem: Boolean = false

    /** The pictures shown; setting them replaces the list (PaintingTaskAdapter3.setItems). */
    var items: List<PaintingTaskBrief>
        @JvmName("currentItems") get() = localList
        @JvmName("replaceItems") set(value) = setItems(value)

    /** Rebinds every row after [items] changed. */
    fun notifyItems() {
        notifyDataSetChanged()
    }
}
