package com.ixvonix.lib;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The check-in's task rows (item_task_layout): the views whose ids are in {@link #ids} (the
 * "operator" button) are clickable and handed to {@link #clickHandler}. Only built by
 * LazyDependencyFactory, which nothing in the tree uses; what a row shows is not known.
 */
public final class TaskItemAdapter extends RecyclerAdapter {
    public final LinkedHashSet<Integer> ids = new LinkedHashSet<>();
    public MultiTaskHandler clickHandler;

    public TaskItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /** Binds one row (BaseQuickAdapter.convert). */
    public void convert(BaseViewHolder holder, Object item) {
        for (Integer id : ids) {
            View view = holder.getView(id);
            view.setTag(item);
        }
    }
}
