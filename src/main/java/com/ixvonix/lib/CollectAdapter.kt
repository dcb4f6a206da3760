package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.norsalix.art.model.PaintingTaskBrief

/**
 * A picture grid given as a plain list (not paged): similar or recommended pictures, the
 * pictures of a highlight. [noTopSpacing] drops the first row's top gap
 * (SpacingItemDecoration2), [largeFirstItem] shows the first picture across the whole row
 * (SpanSizeResolver). AppUtils2.create makes it under the name MediaAdapter: id 1 shows
 * wallpapers, the two flags tags and blended previews, the last one the footer.
 */
open class CollectAdapter(
    context: Context,
    id: Int = 0,
    owner: LifecycleOwner? = null,
    showTags: Boolean = true,
    showPreviewBlend: Boolean = true,
    footerEnabled: Boolean = false,
) : PaintingTaskAdapter3(
    context = context,
    wallpaperMode = id == 1,
    showTags = showTags,
    showPreviewBlend = showPreviewBlend,
    collectMode = 0,
    lifecycleOwner = owner,
    footerEnabled = footerEnabled,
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

/** The picture grid that AppUtils2.create makes (the highlight dialog's similar pictures). */
typealias MediaAdapter = CollectAdapter
