package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import com.norsalix.art.model.NewsInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Items are matched by getId(); their contents are compared with equals(), so items with equal ids
 * whose other fields differ are rebound.
 */
public final class NewsInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object newsInfo, Object newsInfo2) {
        NewsInfo oldItem = (NewsInfo) newsInfo;
        NewsInfo newItem = (NewsInfo) newsInfo2;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object newsInfo, Object newsInfo2) {
        NewsInfo oldItem = (NewsInfo) newsInfo;
        NewsInfo newItem = (NewsInfo) newsInfo2;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
