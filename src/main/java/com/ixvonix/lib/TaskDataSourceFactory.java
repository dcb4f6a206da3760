package com.ixvonix.lib;

import androidx.paging.DataSource;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Makes the data source of the paged task list (PagedTaskListLoader): the user-made task feed,
 * newest first. Every source shares flag, so a re-created source picks up the page reached.
 */
public final class TaskDataSourceFactory extends DataSource.Factory<Integer, PaintingTaskBrief> {
    public MutableFlag flag;

    @Override
    public DataSource<Integer, PaintingTaskBrief> create() {
        return new PaintingTaskDataSource(0, flag);
    }
}
