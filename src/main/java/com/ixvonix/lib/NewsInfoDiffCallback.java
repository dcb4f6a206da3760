package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import com.norsalix.art.model.NewsInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both checks compare only getId(), so items with equal ids count as the same, even if their other
 * fields differ.
 */
public final class NewsInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object newsInfo, Object newsInfo2) {
        NewsInfo oldItem = (NewsInfo) newsInfo;
        NewsInfo newItem = (NewsInfo) newsInfo2;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areItemsTheSame(Object newsInfo, Object newsInfo2) {
        NewsInfo oldItem = (NewsInfo) newsInfo;
        NewsInfo newItem = (NewsInfo) newsInfo2;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
